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

	public static void init() {
	}

	@SuppressWarnings("deprecation")
	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			// foreground and baClass are ignored, so the service is always started with plain
			// startService; B4A's runtime can start it as a foreground service instead.
			context.startService(intent);
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (processBA.isActivityPaused())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
			if (!waitForLayouts.isEmpty())
				waitForLayouts.remove(0);
		}

		public static void runWaitForLayouts() {
			while (!waitForLayouts.isEmpty()) {
				Runnable r = waitForLayouts.get(0);
				r.run();
				waitForLayouts.remove(r);
			}
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper wrapper = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			wrapper.setObject(intent);
			return wrapper;
		}
	}
}
