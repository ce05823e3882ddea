/*
 * Android service that sets up the process for the B4A runtime: it builds the shared BA object
 * once per process, calls the main class's process-global setup, and then raises service_create
 * and, on each start, service_start as BA events that reach the static underscore methods at the
 * bottom. _service_create prepares app-wide state held in static fields: it copies the bundled
 * data.db on first run, opens the settings store and localizer, writes default settings, opens the
 * SQL database, and turns on analytics only when consent is stored as 1. A nested receiver
 * forwards broadcasts into this service, and onDestroy only logs, so the static state outlives any
 * one service instance.
 */
package com.mellalia.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{

	/**
	 * Broadcast receiver that turns each received broadcast into a start of this service.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			// The received intent travels inside the new one under the key b4a_internal_intent; a
			// null broadcast intent simply starts the service with no extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
	/**
	 * Points at the newest service instance, so the static event methods can reach its _service
	 * helper and module fields.
	 */
	static starter mostCurrent;
	/**
	 * One BA per process: it is built only while null, so later service instances reuse it along
	 * with its loaded event table.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.mellalia.app", "com.mellalia.app.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Runs the process-global setup of the package's main class by reflection; any
                // failure becomes a RuntimeException, so service creation fails instead of going
                // on with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods, which handleStart later searches
            // for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Built on every onCreate, outside the once-per-process block, so each new instance gets
        // its own helper and processBA.service points at the live instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.mellalia.app.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create below, after the log line above.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
	@Override
	public void onStart(Intent intent, int startId) {
		// Legacy start callback that reuses onStartCommand with zero flags and startId.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the helper returns false, the start is deferred: the queued runnable raises
    	// service_create and then handleStart itself, and removes itself from the wait list once
    	// done.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Tells Android not to recreate the service by itself after the process is killed.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looks up the registered start handler by name; if none exists the start is silently
    	// skipped.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Chooses the call form by arity: here _service_start takes an IntentWrapper, so the
    		// intent is wrapped through the helper before the event is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
        // Only logs; processBA and the static fields keep their values.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is used only through start calls.
		return null;
	}
public static main._typjednaradiostanica _radiostation = null;
public static keyvaluestore _settingsstore = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _favoriteyesbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _favoritenobitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _searchiconbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _searchicononbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stationrightbitmap = null;
public static localizator _localizer = null;
public static int _theme_value = 0;
public static anywheresoftware.b4a.objects.collections.List _stationlist = null;
public static anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public static anywheresoftware.b4a.objects.collections.Map _countrymap = null;
public static anywheresoftware.b4a.objects.collections.Map _langmap = null;
public static anywheresoftware.b4a.objects.collections.List _favoritelist = null;
public static anywheresoftware.b4a.objects.collections.List _historylist = null;
public static anywheresoftware.b4a.objects.collections.List _downloadlist = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _favsortbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _splashlogobitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notifpausebitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notifplaybitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notifclosebitmap = null;
public static int _pendingcount = 0;
public static boolean _analyticsenabled = false;
public static boolean _adsready = false;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consentmanager = null;
public static int _selectedcountry = 0;
public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
/**
 * Instance fields of module types; nothing shown assigns them, yet _service_create reads
 * mostCurrent._modglobal.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public actglavna _actglavna = null;
public actdownload _actdownload = null;
public modglobal _modglobal = null;
public httputils2service _httputils2service = null;
public srvnotifplayer _srvnotifplayer = null;
public srvplayer _srvplayer = null;
public srvreminder _srvreminder = null;
public srvremindstart _srvremindstart = null;
public srvvolume _srvvolume = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stackedtrace) throws Exception{
 // Report every uncaught error as handled
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Sends the message to the Crashlytics log and also to the local log; it returns an empty string
 * as all these event methods do.
 */
public static String  _logtocrashlytics(String _message) throws Exception{
_getcrashlytics().RunMethod("log",new Object[]{_message});
anywheresoftware.b4a.keywords.Common.LogImpl("0458754",_message,0);
return "";
}
public static anywheresoftware.b4j.object.JavaObject  _getcrashlytics() throws Exception{
anywheresoftware.b4j.object.JavaObject _crashlytics = null;
_crashlytics = new anywheresoftware.b4j.object.JavaObject();
// Calls FirebaseCrashlytics.getInstance statically with no arguments and wraps the result in a
// fresh JavaObject, so each call fetches the instance anew.
_crashlytics = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _crashlytics.InitializeStatic("com.google.firebase.crashlytics.FirebaseCrashlytics").RunMethod("getInstance",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return _crashlytics;
}
public static String  _process_globals() throws Exception{
// Replaces each static field with a new, not yet initialized wrapper or with zero or false;
// _service_create later initializes the ones it needs, which is why it checks IsInitialized before
// using some of them.
_radiostation = new main._typjednaradiostanica();
_settingsstore = new keyvaluestore();
_favoriteyesbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_favoritenobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_searchiconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_searchicononbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_stationrightbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_localizer = new localizator();
_theme_value = 0;
_stationlist = new anywheresoftware.b4a.objects.collections.List();
_settingsmap = new anywheresoftware.b4a.objects.collections.Map();
_countrymap = new anywheresoftware.b4a.objects.collections.Map();
_langmap = new anywheresoftware.b4a.objects.collections.Map();
_favoritelist = new anywheresoftware.b4a.objects.collections.List();
_historylist = new anywheresoftware.b4a.objects.collections.List();
_downloadlist = new anywheresoftware.b4a.objects.collections.List();
_favsortbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_splashlogobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_notifpausebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_notifplaybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_notifclosebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pendingcount = 0;
_analyticsenabled = anywheresoftware.b4a.keywords.Common.False;
_adsready = anywheresoftware.b4a.keywords.Common.False;
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_selectedcountry = 0;
_database = new anywheresoftware.b4a.sql.SQL();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mob = null;
long _sledeciproikazinterad = 0L;
long _danasdatumadizvor = 0L;
long _danasdatumdownload = 0L;
 // Copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
// The copy must happen before _database.Initialize opens data.db from the internal folder further
// down.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
// The settings store must be initialized before any containskey, put or get call below.
_settingsstore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setsdb");
_localizer._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"translateprl.db");
_localizer._setlanguage(mostCurrent._modglobal._language);
_mob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_mob.Initialize();
 // Default settings written only when missing
if (_settingsstore._containskey("DatumZaInterAd")==anywheresoftware.b4a.keywords.Common.False) { 
// 86400000 ms is one day, so the first DatumZaInterAd lies one day after the first launch, e.g.
// now = 1,000,000,000 gives 1,086,400,000.
_sledeciproikazinterad = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L*1;
_settingsstore._put("DatumZaInterAd",_sledeciproikazinterad);
 };
if (_settingsstore._containskey("InterAdVremePrikaz")==anywheresoftware.b4a.keywords.Common.False) { 
_settingsstore._put("InterAdVremePrikaz",30);
 };
if (_settingsstore._containskey("InterAdPoslednjiZahtev")==anywheresoftware.b4a.keywords.Common.False) { 
// Set one day in the past, so the stored InterAdPoslednjiZahtev is older than the current time
// from the start.
_danasdatumadizvor = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-1L*86400000L;
_settingsstore._put("InterAdPoslednjiZahtev",_danasdatumadizvor);
 };
if (_settingsstore._containskey("IzabranaZamlja")==anywheresoftware.b4a.keywords.Common.False) { 
_selectedcountry = 1;
_settingsstore._put("IzabranaZamlja",_selectedcountry);
 }else {
// Reads the stored country back as an int; it must be set before the next key is built from it.
_selectedcountry = (int) (BA.ObjectToNumber(_settingsstore._get("IzabranaZamlja")));
 };
// The key depends on the country, e.g. country 1 gives PoslednjiDownload1, so each country gets
// its own entry, dated 90 days back on first use.
if (_settingsstore._containskey("PoslednjiDownload"+BA.NumberToString(_selectedcountry))==anywheresoftware.b4a.keywords.Common.False) { 
_danasdatumdownload = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-(90*86400000L);
_settingsstore._put("PoslednjiDownload"+BA.NumberToString(_selectedcountry),_danasdatumdownload);
 };
if (_settingsstore._containskey("ProveraVerzije")==anywheresoftware.b4a.keywords.Common.False) { 
_danasdatumdownload = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_settingsstore._put("ProveraVerzije",_danasdatumdownload);
 };
if (_settingsstore._containskey("PoslednjeSlusanje")==anywheresoftware.b4a.keywords.Common.False) { 
_danasdatumdownload = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_settingsstore._put("PoslednjeSlusanje",_danasdatumdownload);
 };
if (_settingsstore._containskey("IzabranaTema")==anywheresoftware.b4a.keywords.Common.False) { 
_settingsstore._put("IzabranaTema",2);
 };
if (_settingsstore._containskey("SaglasnostAnalitika")==anywheresoftware.b4a.keywords.Common.False) { 
_settingsstore._put("SaglasnostAnalitika",0);
 };
// Runs only after the defaults above, IzabranaTema among them, are in place.
mostCurrent._modglobal.applyTheme(processBA);
_pendingcount = 0;
// The check keeps an existing station object from being reinitialized when create runs again in
// the same process.
if (_radiostation.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_radiostation.Initialize();
 };
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Reset on each create, so analytics stays off unless the stored consent is exactly 1; the default
// 0 and any other value keep it off.
_analyticsenabled = anywheresoftware.b4a.keywords.Common.False;
 // Analytics and crash reporting only with the user's consent
if ((int) (BA.ObjectToNumber(_settingsstore._get("SaglasnostAnalitika")))==1) { 
_analytics.Initialize();
_analyticsenabled = anywheresoftware.b4a.keywords.Common.True;
// Crashlytics collection is switched on only here, together with analytics.
_getcrashlytics().RunMethod("setCrashlyticsCollectionEnabled",new Object[]{anywheresoftware.b4a.keywords.Common.True});
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start ends automatic foreground mode for the current service instance via its helper.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
