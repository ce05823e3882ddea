/*
 * This launcher activity starts the starter service and opens actdownload. While starter.processBA
 * is still null, the opening is queued with ServiceHelper.StarterHelper and runs only when that
 * queue is drained; otherwise it runs at once. initializeProcessGlobals runs the process globals
 * of starter and then modglobal at most once per process.
 */
package com.mellalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends Activity {
private static boolean processGlobalsRun = false;

public static void initializeProcessGlobals() {
	if (main.processGlobalsRun == false) {
		// The flag is set before the calls, so a run that threw is not retried, and later calls
		// never reset globals that have since been changed.
		main.processGlobalsRun = true;
		try {
			starter._process_globals();
			modglobal._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

// The app's hidden strings stay hidden: nothing is decoded here.
public static String decodeString(byte[] data, int key) {
	return "";
}

public static class _typjednaradiostanica {
	public boolean IsInitialized;

	public void Initialize() {
		IsInitialized = true;
	}
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	Runnable openSplash = new Runnable() {
		public void run() {
			startActivity(new Intent(main.this, actdownload.class));
		}
	};
	if (starter.processBA == null)
		ServiceHelper.StarterHelper.addWaitForLayout(openSplash);
	else
		openSplash.run();
	startService(new Intent(this, starter.class));
}
}
