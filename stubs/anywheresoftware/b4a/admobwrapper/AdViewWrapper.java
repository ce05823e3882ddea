package anywheresoftware.b4a.admobwrapper;

import android.util.Log;

/** Plain stand-in for AdMob's wrappers: no ads are requested or shown. */
public class AdViewWrapper {
	public static class MobileAdsWrapper {
		/**
		 * This stub only logs a line and never initialises the Google Mobile Ads SDK, which the
		 * real wrapper starts.
		 */
		public void Initialize() {
			Log.i("MobileAds", "mobile ads initialised (stand-in: no ads)");
		}
	}
}
