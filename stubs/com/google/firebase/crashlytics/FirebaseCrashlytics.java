package com.google.firebase.crashlytics;

import android.util.Log;

/** Plain stand-in for Firebase Crashlytics: it writes what it is told to the local log. */
public class FirebaseCrashlytics {
	private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

	public static FirebaseCrashlytics getInstance() {
		return instance;
	}

	public void log(String message) {
		Log.i("FirebaseCrashlytics", message);
	}

	public void setCrashlyticsCollectionEnabled(boolean enabled) {
		// Only logs; Crashlytics would switch report collection itself.
		Log.i("FirebaseCrashlytics", "crash collection enabled: " + enabled);
	}
}
