/*
 * Holds process-wide static state and theme helpers: a set of strings, the UI language, eleven
 * color fields and references to the app's other components. _process_globals gives every static
 * its starting value and leaves all colors at 0; applyTheme later reads the stored IzabranaTema
 * setting through the starter service to fill those colors, store a style resource id and load
 * themed bitmaps onto that service. Two selector helpers build pressed/normal state drawables for
 * views, and small helpers report screen size, an Android version label and capitalized text.
 */
package com.mellalia.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.phone.Phone;

public class modglobal {
/**
 * Single instance used by the static methods to reach component references;
 * getPressedSelectorDrawable and applyTheme read starterService through it, so that field must be
 * assigned before either runs.
 */
private static modglobal mostCurrent = new modglobal();
public static String decodedStringOne = "", decodedStringTwo = "";
public static String currentTitle = "";
public static String _language = "";
/**
 * All colors stay 0 (fully transparent) until applyTheme assigns them, so views styled before that
 * call get no visible color.
 */
public static int textColor = 0, accentColor = 0, primaryColor = 0,
		highlightColor = 0, dividerColor = 0, backgroundColor = 0,
		shadowColor = 0, surfaceColor = 0, secondaryColor = 0,
		onPrimaryColor = 0, windowColor = 0;
public static String decodedStringThree = "", decodedStringFour = "",
		decodedStringFive = "";
public static String decodedStringSix = "", appVersion = "",
		decodedStringSeven = "", decodedStringEight = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Component references start null; of these, only starterService is read in this class.
 */
public com.mellalia.app.main mainActivity = null;
public com.mellalia.app.starter starterService = null;
public com.mellalia.app.actglavna mainListActivity = null;
public com.mellalia.app.actdownload downloadActivity = null;
public com.mellalia.app.httputils2service httpUtilsService = null;
public com.mellalia.app.srvnotifplayer notifPlayerService = null;
public com.mellalia.app.srvplayer playerService = null;
public com.mellalia.app.srvreminder reminderService = null;
public com.mellalia.app.srvremindstart remindStartService = null;
public com.mellalia.app.srvvolume volumeService = null;

/**
 * This class is used only through its static members, so asking it for an instance object always
 * throws.
 */
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}

/**
 * Returns true when the approximate screen size reported by the layout values is 6 or more; for
 * example 5.5 gives false and 6.0 gives true.
 */
public static boolean isLargeScreen(final anywheresoftware.b4a.BA _ba)
		throws Exception {
	if (anywheresoftware.b4a.keywords.Common
			.GetDeviceLayoutValues(_ba)
			.getApproximateScreenSize() < 6) {
		return false;
	} else {
		return true;
	}
}

// Maps the device SDK level to a readable Android version label
public static String getAndroidVersionName(anywheresoftware.b4a.BA _ba)
		throws Exception {
	// Keeps the empty-string start only until the switch assigns one of the labels below.
	String _version = "";
	try {
		// switchObjectToInt returns the position of the SDK level in the listed values, so SDK 28
		// gives index 2 and the label for Android 9.0; a level not in the list gives -1 and falls
		// to default.
		switch (BA.switchObjectToInt(Phone.getSdkVersion(), 30, 29, 28, 27,
				26, 25, 24, 23, 22, 21)) {
		    case 0:
		        _version = "Android 11.0 (Api 30)";
		        break;
		    case 1:
		        _version = "Android 10.0 (Api 29)";
		        break;
		    case 2:
		        _version = "Android 9.0 (Api 28)";
		        break;
		    case 3:
		        _version = "Android 8.1 (Api 27)";
		        break;
		    case 4:
		        _version = "Android 8.0 (Api 26)";
		        break;
		    case 5:
		        _version = "Android 7.1 (Api 25)";
		        break;
		    case 6:
		        _version = "Android 7.0 (Api 24)";
		        break;
		    case 7:
		        _version = "Android 6.0 (Api 23)";
		        break;
		    case 8:
		        _version = "Android 5.1 (Api 22)";
		        break;
		    case 9:
		        _version = "Android 5.0 (Api 21)";
		        break;
		    // Unlisted levels, higher or lower than the table, keep the real number; SDK 33 yields
		    // "Android X.X (Api 33)".
		    default:
		        _version = "Android X.X (Api " + BA.NumberToString(
					Phone.getSdkVersion()
					) + ")";
					break;
		}
	} catch (Exception ex) {
		// The exception is recorded on the process-level BA when one exists, otherwise on the BA
		// passed in.
		if (_ba.processBA != null) {
			_ba = _ba.processBA;
		}
		_ba.setLastException(ex);
		// Failure still returns a label in the same "Android x (Api y)" shape, so callers never
		// receive an empty string.
		_version = "Android 0.0 (Api 00)";
	}
	return _version;
}

public static String _process_globals() throws Exception {
	decodedStringOne = main.decodeString(new byte[] {}, 103352);
	decodedStringTwo = main.decodeString(new byte[] {}, 820075);
	currentTitle = "";
	// Language code of the default locale, read once when this method runs; later locale changes
	// are not picked up unless it runs again.
	_language = java.util.Locale.getDefault().getLanguage();
	// Colors are reset to 0 here; real values come only from applyTheme.
	textColor = 0;
	accentColor = 0;
	primaryColor = 0;
	highlightColor = 0;
	dividerColor = 0;
	backgroundColor = 0;
	shadowColor = 0;
	surfaceColor = 0;
	secondaryColor = 0;
	onPrimaryColor = 0;
	windowColor = 0;
	decodedStringThree = main.decodeString(new byte[] {}, 826557);
	decodedStringFour = main.decodeString(new byte[] {}, 123729);
	decodedStringFive = main.decodeString(new byte[] {}, 173410);
	decodedStringSix = main.decodeString(new byte[] {}, 134873);
	// Version text is a decoded prefix joined directly to the application's version name, with no
	// separator added.
	appVersion = main.decodeString(new byte[] {}, 736060)
			+ anywheresoftware.b4a.keywords.Common.Application.getVersionName();
	decodedStringSeven = main.decodeString(new byte[] {}, 712972);
	decodedStringEight = main.decodeString(new byte[] {}, 392063);
	return "";
}

/**
 * Upper-cases only the first character and leaves the rest unchanged, so "radio station" becomes
 * "Radio station"; the text needs at least one character, since substring(0, 1) throws on an empty
 * string.
 */
public static String capitalizeFirst(final anywheresoftware.b4a.BA _ba,
		final String _text) throws Exception {
	String _f = "";
	String _rest = "";
	_f = _text.substring((int) (0), (int) (1));
	_rest = _text.substring((int) (1), (int) (_text.length()));
	return _f.toUpperCase() + _rest;
}

/**
 * Builds a state drawable whose pressed overlay depends on the theme setting, returned inside a
 * ColorDrawable wrapper.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable 
getPressedSelectorDrawable(final anywheresoftware.b4a.BA _ba)
		throws Exception {
	anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
	anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
	anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
	_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	// Setting value 1 gives a translucent red overlay (alpha 100 of 255, about 39 percent); any
	// other value gives a translucent white one. Corner radius and border width are both 0 dip, so
	// the white border color draws nothing.
	if (1
			== BA.ObjectToNumber(mostCurrent.starterService._settingsstore
					._get("IzabranaTema"))) {
		_pressed.Initialize2(
				anywheresoftware.b4a.keywords.Common.Colors.ARGB(
						(int) (100), (int) (255), (int) (0),
						(int) (0)),
				(int) (anywheresoftware.b4a.keywords.Common
						.DipToCurrent(0)),
				(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),
				anywheresoftware.b4a.keywords.Common.Colors.White);
	} else {
		_pressed.Initialize2(
				anywheresoftware.b4a.keywords.Common.Colors.ARGB(
						(int) (100), (int) (255), (int) (255),
						(int) (255)),
				(int) (anywheresoftware.b4a.keywords.Common
						.DipToCurrent(0)),
				(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),
				anywheresoftware.b4a.keywords.Common.Colors.White);
	}
	// Transparent when not pressed, so the view's own background shows through.
	_normal.Initialize2(
			anywheresoftware.b4a.keywords.Common.Colors.Transparent,
			(int) (anywheresoftware.b4a.keywords.Common
					.DipToCurrent(0)),
			(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),
			anywheresoftware.b4a.keywords.Common.Colors.White);
	_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
	_sld.Initialize();
	// Pressed must be added before the catch-all state: the first matching state wins, and a
	// catch-all placed first would match every state and hide the overlay.
	_sld.AddState(
			android.R.attr.state_pressed,
			_pressed.getObject());
	_sld.AddCatchAllState(_normal.getObject());
	// Wraps the StateListDrawable object in a ColorDrawable wrapper to fit the declared return
	// type; the drawable itself still switches on the pressed state.
	return anywheresoftware.b4a.AbsObjectWrapper
			.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.ColorDrawable(),
					_sld.getObject());
}

/**
 * Same construction as getPressedSelectorDrawable, but the pressed overlay is always translucent
 * white whatever the theme setting.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable 
getLightPressedSelectorDrawable(final anywheresoftware.b4a.BA _ba)
		throws Exception {
	anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
	anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
	anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
	_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	// Translucent white overlay shown while pressed
	_pressed.Initialize2(
			anywheresoftware.b4a.keywords.Common.Colors.ARGB(
					(int) (100), (int) (255), (int) (255),
					(int) (255)),
			(int) (anywheresoftware.b4a.keywords.Common
					.DipToCurrent(0)),
			(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),
			anywheresoftware.b4a.keywords.Common.Colors.White);
	_normal.Initialize2(
			anywheresoftware.b4a.keywords.Common.Colors.Transparent,
			(int) (anywheresoftware.b4a.keywords.Common
					.DipToCurrent(0)),
			(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(0)),
			anywheresoftware.b4a.keywords.Common.Colors.White);
	_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
	_sld.Initialize();
	_sld.AddState(
			android.R.attr.state_pressed,
			_pressed.getObject());
	_sld.AddCatchAllState(_normal.getObject());
	return anywheresoftware.b4a.AbsObjectWrapper
			.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.ColorDrawable(),
					_sld.getObject());
}

/**
 * Sets the style id, the eleven color globals and the themed bitmaps on the starter service in one
 * pass; returns an empty string.
 */
public static String applyTheme(final anywheresoftware.b4a.BA _ba)
		throws Exception {
	anywheresoftware.b4a.object.XmlLayoutBuilder _b = null;
	_b = new anywheresoftware.b4a.object.XmlLayoutBuilder();
	// Value 1 selects the PeTheme style, anything else PeThemeDark; the id is looked up by name at
	// runtime and stored on the starter service.
	if (1
			== BA.ObjectToNumber(mostCurrent.starterService._settingsstore
					._get("IzabranaTema"))) {
		// Light theme
		mostCurrent.starterService._theme_value = _b.GetResourceId("style",
				"PeTheme");
	} else {
		// Dark theme
		mostCurrent.starterService._theme_value = _b.GetResourceId("style",
				"PeThemeDark");
	}
	// The setting is read again here, so a change made between the two reads could pair one
	// theme's style with the other's colors.
	if (1
			== BA.ObjectToNumber(mostCurrent.starterService._settingsstore
					._get("IzabranaTema"))) {
		// windowColor is set to the same dark RGB(28, 32, 45) in both branches.
		windowColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (28), (int) (32), (int) (45));
		textColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (70), (int) (70), (int) (70));
		accentColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (204), (int) (52), (int) (51));
		primaryColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (204), (int) (52), (int) (51));
		highlightColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (255), (int) (170), (int) (170));
		dividerColor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
		backgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		shadowColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
		surfaceColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		secondaryColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (204), (int) (52), (int) (51));
		onPrimaryColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		// Each bitmap replaces the one stored on the starter service, so calling applyTheme again
		// after a theme switch swaps every icon set.
		mostCurrent.starterService._stationrightbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"station-right.png");
		mostCurrent.starterService._searchiconbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"top-search-icon.png");
		mostCurrent.starterService._searchicononbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"top-search-icon-on.png");
		mostCurrent.starterService._favoriteyesbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"pl-favorit-yes-icon.png");
		mostCurrent.starterService._favoritenobitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"pl-favorit-no-icon.png");
		mostCurrent.starterService._favsortbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"menu-fav-sort.png");
		// LoadBitmapSample decodes a downsampled copy near the requested 56x56 dip instead of the
		// full image, keeping memory low for the splash logo.
		mostCurrent.starterService._splashlogobitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"logo-splash.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(56),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
		// The notification icons are sampled near 50x50 dip in the same way.
		mostCurrent.starterService._notifpausebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-pause-icon.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
		mostCurrent.starterService._notifplaybitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-play-icon.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
		mostCurrent.starterService._notifclosebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-close-icon.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
	} else {
		// Dark branch: white text, a cyan accent RGB(6, 174, 213) shared by accent, primary and
		// highlight, and background and surface matching windowColor.
		windowColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (28), (int) (32), (int) (45));
		textColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		accentColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (6), (int) (174), (int) (213));
		primaryColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (6), (int) (174), (int) (213));
		highlightColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (6), (int) (174), (int) (213));
		dividerColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (62), (int) (65), (int) (77));
		backgroundColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (28), (int) (32), (int) (45));
		shadowColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		surfaceColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (28), (int) (32), (int) (45));
		secondaryColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(
				(int) (52), (int) (52), (int) (52));
		onPrimaryColor = anywheresoftware.b4a.keywords.Common.Colors.White;
		mostCurrent.starterService._stationrightbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"station-right-dark.png");
		mostCurrent.starterService._searchiconbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"top-search-icon-dark.png");
		mostCurrent.starterService._searchicononbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"top-search-icon-on-dark.png");
		mostCurrent.starterService._favoriteyesbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"pl-favorit-yes-icon-dark.png");
		mostCurrent.starterService._favoritenobitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"pl-favorit-no-icon-dark.png");
		mostCurrent.starterService._favsortbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"menu-fav-sort-dark.png");
		// The splash logo uses the same asset in both themes; the other images load "-dark"
		// variants.
		mostCurrent.starterService._splashlogobitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"logo-splash.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(56),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
		mostCurrent.starterService._notifpausebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-pause-icon-dark.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
		mostCurrent.starterService._notifplaybitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-play-icon-dark.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
		mostCurrent.starterService._notifclosebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
				"noti-close-icon-dark.png",
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50),
				anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
	}
	// Always returns an empty string; the results live in the static fields and the starter
	// service.
	return "";
}
}
