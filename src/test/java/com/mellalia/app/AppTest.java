/*
 * Robolectric tests that run the app's startup through the starter service and check what it
 * leaves behind: settings in the key-value store, the theme and background colour, queued starts,
 * crash logging, pressed-state selectors, device helpers and where views sit on the splash and
 * main screens. Before each test starter.processBA is cleared. Most tests then call startStarter
 * first, so that the settings store, the theme and processBA are in place. Layout tests set the
 * activity field before reading positions through view and width.
 */
package com.mellalia.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.View;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private Activity activity;

	/**
	 * Creates the starter and delivers one start command with flags 0 and start id 1, which goes
	 * through its onStartCommand as a real start would.
	 */
	static void startStarter() {
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
	}

	/**
	 * The value goes through BA.ObjectToNumber, so a value stored as the text "30" and one stored
	 * as the number 30 both come back as 30.0.
	 */
	static double setting(String key) throws Exception {
		return BA.ObjectToNumber(starter._settingsstore._get(key));
	}

	static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}

	/**
	 * Sets the state array, then reads the fill colour of the drawable the selector now shows. The
	 * cast fails unless that drawable is a GradientDrawable, which is what
	 * ColorDrawable.Initialize2 builds. With no states given, only a catch-all entry can match.
	 */
	static int colorWhen(Drawable selector, int... state) {
		selector.setState(state);
		return ((GradientDrawable) selector.getCurrent()).getColor().getDefaultColor();
	}

	@Before
	public void newProcess() {
		// processBA is static and would otherwise carry over from an earlier test; main.onCreate
		// checks it to decide whether to queue its splash start.
		starter.processBA = null;
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void launchStartsTheStarterThenShowsTheSplashScreen() throws Exception {
		Activity launcher = Robolectric.buildActivity(main.class).setup().get();
		System.out.println("launch: main started " + shadowOf(launcher).getNextStartedService().getComponent().getShortClassName());
		// main queued the splash start because processBA was null, so actdownload is expected to
		// appear among the started activities only after the starter has run.
		startStarter();
		System.out.println("launch: starter started, IzabranaTema " + starter._settingsstore._get("IzabranaTema"));
		Intent opened = shadowOf(launcher).getNextStartedActivity();
		assertEquals(actdownload.class.getName(), opened.getComponent().getClassName());
		View screen = Robolectric.buildActivity(actdownload.class, opened).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("launch: main opened actdownload, drawn to target/launch.png");
	}

	@Test
	public void firstRunCopiesDatabaseWritesDefaultsAndAppliesDarkTheme() throws Exception {
		long now = System.currentTimeMillis(), day = 86400000L;
		startStarter();
		assertTrue(new File(app.getFilesDir(), "data.db").exists());
		String[] keys = {"DatumZaInterAd", "InterAdVremePrikaz", "InterAdPoslednjiZahtev", "IzabranaZamlja",
				"PoslednjiDownload1", "ProveraVerzije", "PoslednjeSlusanje", "IzabranaTema", "SaglasnostAnalitika"};
		double[] values = {now + day, 30, now - day, 1, now - 90 * day, now, now, 2, 0};
		for (int i = 0; i < keys.length; i++)
			assertEquals(keys[i], values[i], setting(keys[i]), values[i] > day ? 5000 : 0);
		// On a first run, IzabranaTema 2 goes with the dark theme and the 0xFF1C202D background;
		// the next test stores 1 to get the light ones.
		assertEquals(R.style.PeThemeDark, starter._theme_value);
		assertEquals(0xFF1C202D, modglobal.backgroundColor);
		assertFalse(starter._analyticsenabled);
		assertTrue(starter._radiostation.IsInitialized && starter._database.IsInitialized());
		assertEquals(modglobal._language, starter._localizer._language);
	}

	@Test
	public void laterRunKeepsSavedValuesAppliesLightThemeAndTurnsOnAnalytics() throws Exception {
		startStarter();
		double firstAdDate = setting("DatumZaInterAd");
		starter._settingsstore._put("IzabranaZamlja", 3);
		starter._settingsstore._put("IzabranaTema", 1);
		starter._settingsstore._put("SaglasnostAnalitika", 1);
		// Clearing processBA makes the second startStarter run as in a fresh process, while the
		// database on disk keeps the values put above.
		starter.processBA = null;
		startStarter();
		assertEquals(firstAdDate, setting("DatumZaInterAd"), 0);
		// The key's number follows the stored IzabranaZamlja, 3 here, just as PoslednjiDownload1
		// was expected for 1 on the first run.
		assertTrue(starter._settingsstore._containskey("PoslednjiDownload3"));
		assertEquals(R.style.PeTheme, starter._theme_value);
		assertEquals(0xFFFFFFFF, modglobal.backgroundColor);
		// 128 px, halved once: still at least 56 dip.
		assertEquals(64, starter._splashlogobitmap.getObject().getWidth());
		assertTrue(starter._analyticsenabled);
		assertTrue(logged("FirebaseCrashlytics", "crash collection enabled: true"));
	}

	@Test
	public void processGlobalsRunOnceAndCarryTheVersion() throws Exception {
		startStarter();
		assertTrue(modglobal.appVersion.endsWith("1.0"));
		// This is set after the starter has run; main's processGlobalsRun guard must stop
		// initializeProcessGlobals from resetting it.
		modglobal.currentTitle = "set later";
		main.initializeProcessGlobals();
		assertEquals("set later", modglobal.currentTitle);
	}

	@Test
	public void receiverStartsTheStarterWithTheBroadcastInside() {
		app.sendBroadcast(new Intent(app, starter.starter_BR.class).setAction("com.mellalia.app.TEST"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// starter_BR is expected to carry the received broadcast as the b4a_internal_intent extra
		// of the service intent; a receive with a null intent carries none.
		assertEquals("com.mellalia.app.TEST", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		new starter.starter_BR().onReceive(app, null);
		assertFalse(shadowOf(app).getNextStartedService().hasExtra("b4a_internal_intent"));
	}

	@Test
	public void startRaisesServiceStartAndAStartThatCannotRunYetIsQueued() {
		// create() alone sets starter.processBA, which is not paused, so onStart is handled at
		// once, as the stopped foreground mode shows.
		starter first = Robolectric.buildService(starter.class).create().get();
		first.onStart(new Intent(), 1);
		assertTrue(shadowOf(first).isForegroundStopped());
		starter later = Robolectric.buildService(starter.class).create().get();
		// Both instances share the static processBA; once it is paused,
		// StarterHelper.onStartCommand returns false without running the start.
		starter.processBA.setActivityPaused(true);
		later.onStartCommand(new Intent(), 0, 2);
		assertFalse(shadowOf(later).isForegroundStopped());
		// Draining the queue runs the start that was put off, so foreground mode stops only now.
		ServiceHelper.StarterHelper.runWaitForLayouts();
		assertTrue(shadowOf(later).isForegroundStopped());
	}

	@Test
	public void crashLogGoesToCrashReportingAndTheLocalLogAndErrorsCountAsHandled() throws Exception {
		starter._logtocrashlytics("station failed");
		assertTrue(logged("FirebaseCrashlytics", "station failed") && logged("B4A", "station failed"));
		assertTrue(starter._application_error(new B4AException(), "trace"));
	}

	@Test
	public void pressedSelectorsFollowTheTheme() throws Exception {
		startStarter();
		// Alpha 100 out of 255 makes the pressed overlays partly see-through; with no state set,
		// the dark selector falls back to transparent.
		int pressed = android.R.attr.state_pressed, white = Color.argb(100, 255, 255, 255);
		Drawable dark = modglobal.getPressedSelectorDrawable(starter.processBA).getObject();
		assertEquals(white, colorWhen(dark, pressed));
		assertEquals(Color.TRANSPARENT, colorWhen(dark));
		// The pressed colour is expected to follow the stored theme on each call, even without
		// applyTheme: the light theme gives translucent red, while the light selector stays
		// translucent white.
		starter._settingsstore._put("IzabranaTema", 1);
		assertEquals(Color.argb(100, 255, 0, 0), colorWhen(modglobal.getPressedSelectorDrawable(starter.processBA).getObject(), pressed));
		assertEquals(white, colorWhen(modglobal.getLightPressedSelectorDrawable(starter.processBA).getObject(), pressed));
	}

	@Test
	public void deviceHelpers() throws Exception {
		startStarter();
		assertFalse(modglobal.isLargeScreen(starter.processBA));
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
		assertTrue(modglobal.isLargeScreen(starter.processBA));
		// SDK_INT is forced to 28 for the name check and set back in finally, so a failing
		// assertion cannot leave it changed for later tests.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		try {
			assertEquals("Android 9.0 (Api 28)", modglobal.getAndroidVersionName(starter.processBA));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
		assertEquals("Radio", modglobal.capitalizeFirst(starter.processBA, "radio"));
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private int width() {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Checks the splash column: the logo's height is logoShare of the screen width, its top sits
	 * 33% down the screen, the loading view is 20 px below it and the label 20 px below that. At
	 * w360dp-h640dp xhdpi, with 2 px a dip, the screen is 720 × 1280 px, so 0.4 × 720 gives a 288
	 * px logo and (int) 422.4 gives a top of 422.
	 */
	private void assertSplashPlaced(double logoShare) {
		View logo = view(R.id.imgsplashlogo), loading = view(R.id.loin);
		assertEquals((int) (logoShare * width()), logo.getHeight());
		assertEquals((int) (0.33 * activity.getResources().getDisplayMetrics().heightPixels), logo.getTop());
		assertEquals(logo.getBottom() + 20, loading.getTop());
		assertEquals(loading.getBottom() + 20, view(R.id.lblappseinizijalizuje).getTop());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
	public void splashScreenPlacesLogoLoadingAndLabel() {
		startStarter();
		activity = Robolectric.buildActivity(actdownload.class).setup().get();
		assertSplashPlaced(0.4);
		RuntimeEnvironment.setQualifiers("+land");
		activity = Robolectric.buildActivity(actdownload.class).setup().get();
		assertSplashPlaced(0.3);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
	public void mainScreenPlacesTopBarTabsPagerAndPanelsInTheLightTheme() throws Exception {
		startStarter();
		starter._settingsstore._put("IzabranaTema", 1);
		// applyTheme runs after the theme setting changes and before actglavna is built, because
		// its onCreate picks both theme and layout from starter._theme_value.
		modglobal.applyTheme(starter.processBA);
		activity = Robolectric.buildActivity(actglavna.class).setup().get();
		View menu = view(R.id.cmdtopmenu), tabs = view(R.id.pnltabs), ad = view(R.id.pnlad);
		// Auto-scale 1.1 times 50 dip, 2 px a dip.
		assertEquals(110, menu.getWidth(), 1);
		assertEquals(width() - 10, menu.getRight());
		int left = 0;
		// The four tabs sit edge to edge, each a quarter of the width: at 720 px they start at 0,
		// 180, 360 and 540.
		for (int id : new int[] {R.id.pnltabzemlje, R.id.pnltabzanrovi, R.id.pnltabgradovi, R.id.pnltabfavoriti}) {
			assertEquals(left, view(id).getLeft());
			assertEquals(width() / 4, view(id).getWidth());
			left = view(id).getRight();
		}
		assertEquals(tabs.getHeight() - 4, view(R.id.pnltabcrta).getBottom());
		// Tabs, pager, ad panel and player are stacked with no gaps, and the player reaches the
		// screen's bottom edge.
		assertEquals(tabs.getBottom(), view(R.id.ahpager).getTop());
		assertEquals(ad.getTop(), view(R.id.ahpager).getBottom());
		assertEquals(view(R.id.pnlplayer).getTop(), ad.getBottom());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, view(R.id.pnlplayer).getBottom());
	}
}
