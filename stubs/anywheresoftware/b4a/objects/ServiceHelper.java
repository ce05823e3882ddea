package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** The B4A runtime's service helper: a service's foreground mode and the starter's starts. */
public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to prepare: this runtime starts services with startService and posts no foreground notification. */
	public static void init() {
	}

	@SuppressWarnings("deprecation")
	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/** Every start is a plain startService here: there is no automatic foreground mode to ask for. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** Runs the start now and gives true, or gives false where the starter is paused. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (processBA.isActivityPaused())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		/** Takes the first waiting start off the list: the one that is running. */
		public static void removeWaitForLayout() {
			if (!waitForLayouts.isEmpty())
				waitForLayouts.remove(0);
		}

		/** Runs every waiting start in order, each taken off the list once it has run. */
		public static void runWaitForLayouts() {
			while (!waitForLayouts.isEmpty()) {
				Runnable r = waitForLayouts.get(0);
				r.run();
				waitForLayouts.remove(r);
			}
		}

		/** The intent that started the service, or the one a receiver put inside it under b4a_internal_intent. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper wrapper = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			wrapper.setObject(intent);
			return wrapper;
		}
	}
}
