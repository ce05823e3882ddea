package anywheresoftware.b4a.objects;

import android.util.Log;

/** Plain stand-in for Firebase Analytics: it only logs that it started. */
public class FirebaseAnalyticsWrapper {
	public void Initialize() {
		Log.i("FirebaseAnalytics", "analytics initialised");
	}
}
