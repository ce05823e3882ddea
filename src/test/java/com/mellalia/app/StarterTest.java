package com.mellalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	static final long DAY = 86400000L;

	/** Android creates and starts the starter as it does in a new process. */
	static starter startStarter() {
		return Robolectric.buildService(starter.class).create().startCommand(0, 1).get();
	}

	static double setting(String key) throws Exception {
		return BA.ObjectToNumber(starter._settingsstore._get(key));
	}

	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(message))
				return true;
		return false;
	}

	@Before
	public void newProcess() {
		starter.processBA = null;
	}

	@Test
	public void firstRunCopiesDatabaseWritesDefaultsAndAppliesDarkTheme() throws Exception {
		long now = System.currentTimeMillis();
		startStarter();
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.db").exists());
		for (String key : new String[] {"DatumZaInterAd", "InterAdVremePrikaz", "InterAdPoslednjiZahtev", "IzabranaZamlja",
				"PoslednjiDownload1", "ProveraVerzije", "PoslednjeSlusanje", "IzabranaTema", "SaglasnostAnalitika"})
			assertTrue(key, starter._settingsstore._containskey(key));
		assertEquals(now + DAY, setting("DatumZaInterAd"), 5000);
		assertEquals(now - DAY, setting("InterAdPoslednjiZahtev"), 5000);
		assertEquals(now - 90 * DAY, setting("PoslednjiDownload1"), 5000);
		assertEquals(30, setting("InterAdVremePrikaz"), 0);
		assertEquals(1, setting("IzabranaZamlja"), 0);
		assertEquals(2, setting("IzabranaTema"), 0);
		assertEquals(0, setting("SaglasnostAnalitika"), 0);
		assertEquals(R.style.PeThemeDark, starter._theme_value);
		assertEquals(0xFF1C202D, modglobal.backgroundColor);
		assertTrue(starter._notifclosebitmap.IsInitialized() && starter._stationrightbitmap.IsInitialized());
		assertFalse(starter._analyticsenabled);
		assertTrue(starter._radiostation.IsInitialized);
		assertTrue(starter._database.IsInitialized());
		assertEquals(modglobal._language, starter._localizer._language);
	}

	@Test
	public void laterRunKeepsSavedValuesAppliesLightThemeAndTurnsOnAnalytics() throws Exception {
		startStarter();
		double firstAdDate = setting("DatumZaInterAd");
		starter._settingsstore._put("IzabranaZamlja", 3);
		starter._settingsstore._put("IzabranaTema", 1);
		starter._settingsstore._put("SaglasnostAnalitika", 1);
		starter.processBA = null;
		startStarter();
		assertEquals(3, setting("IzabranaZamlja"), 0);
		assertEquals(firstAdDate, setting("DatumZaInterAd"), 0);
		assertTrue(starter._settingsstore._containskey("PoslednjiDownload3"));
		assertEquals(R.style.PeTheme, starter._theme_value);
		assertEquals(0xFFFFFFFF, modglobal.backgroundColor);
		// logo-splash.png (128 px) halved once stays at least 56 dip (56 px here).
		assertEquals(64, starter._splashlogobitmap.getObject().getWidth());
		assertTrue(starter._analyticsenabled);
		assertTrue(logged("FirebaseCrashlytics", "crash collection enabled: true"));
	}

	@Test
	public void processGlobalsRunOnceAndCarryTheVersion() throws Exception {
		startStarter();
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(modglobal.appVersion.endsWith(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName));
		modglobal.currentTitle = "set later";
		main.initializeProcessGlobals();
		assertEquals("set later", modglobal.currentTitle);
	}

	@Test
	public void receiverStartsTheStarterWithTheBroadcastInside() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, starter.starter_BR.class).setAction("com.mellalia.app.TEST"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		assertEquals("com.mellalia.app.TEST", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		new starter.starter_BR().onReceive(app, null);
		started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		assertFalse(started.hasExtra("b4a_internal_intent"));
	}

	@Test
	public void startRaisesServiceStartAndAStartThatCannotRunYetIsQueued() {
		starter first = Robolectric.buildService(starter.class).create().get();
		first.onStart(new Intent(), 1);
		assertTrue(shadowOf(first).isForegroundStopped());

		starter later = Robolectric.buildService(starter.class).create().get();
		starter.processBA.setActivityPaused(true);
		later.onStartCommand(new Intent(), 0, 2);
		assertFalse(shadowOf(later).isForegroundStopped());
		ServiceHelper.StarterHelper.runWaitForLayouts();
		assertTrue(shadowOf(later).isForegroundStopped());
		assertFalse(starter.processBA.isActivityPaused());
	}

	@Test
	public void crashLogGoesToCrashReportingAndTheLocalLogAndErrorsCountAsHandled() throws Exception {
		starter._logtocrashlytics("station failed");
		assertTrue(logged("FirebaseCrashlytics", "station failed"));
		assertTrue(logged("B4A", "station failed"));
		assertTrue(starter._application_error(new B4AException(), "trace"));
	}
}
