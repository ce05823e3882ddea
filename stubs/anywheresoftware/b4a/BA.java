package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/** The B4A runtime's module context: the application context and a module's event subs, raised by name. */
public class BA {
	public static Context applicationContext;
	public final BA processBA;
	public Service service;
	public final HashMap<String, Method> htSubs = new HashMap<>();
	public Exception lastException;
	private boolean activityPaused;

	public BA(Context context, Object layout, BA processBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
		this.processBA = processBA;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// This stub always returns false; B4A's runtime returns whether the app runs under its
		// rapid-debugger shell.
		return false;
	}

	public void loadHtSubs(Class<?> moduleClass) {
		for (Method m : moduleClass.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		Method m = htSubs.get(event.toLowerCase());
		if (m == null)
			return null;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		// allowDuringPause and throwErrorIfMissingSub are ignored here, so a missing sub always
		// gives null; B4A's runtime reports a missing sub when that flag is set.
		return raiseEvent(sender, event, params);
	}

	public Object runHook(String hook, Object target, Object[] args) {
		return raiseEvent(target, hook, args);
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	public boolean isActivityPaused() {
		return activityPaused;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(double value) {
		if (value == (long) value)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(o))
				return i;
		}
		return -1;
	}
}
