package com.mellalia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ScreensTest {
	private Activity activity;

	@Before
	public void startApp() {
		starter.processBA = null;
		StarterTest.startStarter();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private int dip(int length) {
		return (int) (length * activity.getResources().getDisplayMetrics().density);
	}

	private int screenWidth() {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	private void assertSplashPlaced(double logoShare) {
		View logo = view(R.id.imgsplashlogo), loading = view(R.id.loin);
		int width = screenWidth(), height = activity.getResources().getDisplayMetrics().heightPixels;
		assertEquals((int) (logoShare * width), logo.getWidth());
		assertEquals(logo.getWidth(), logo.getHeight());
		assertEquals((int) (0.33 * height), logo.getTop());
		assertEquals((int) (width * 0.5 - logo.getWidth() / 2), logo.getLeft());
		assertEquals(logo.getBottom() + dip(10), loading.getTop());
		assertEquals(loading.getBottom() + dip(10), view(R.id.lblappseinizijalizuje).getTop());
	}

	@Test
	public void splashScreenPlacesLogoLoadingAndLabelInTheDarkTheme() {
		activity = Robolectric.buildActivity(actdownload.class).setup().get();
		assertSplashPlaced(0.4);
		assertEquals(0xFF06AED5, ((ColorDrawable) view(R.id.imgsplashlogo).getBackground()).getColor());
		RuntimeEnvironment.setQualifiers("+land");
		activity = Robolectric.buildActivity(actdownload.class).setup().get();
		assertSplashPlaced(0.3);
	}

	@Test
	public void mainScreenPlacesTopBarTabsPagerAndPanelsInTheLightTheme() throws Exception {
		starter._settingsstore._put("IzabranaTema", 1);
		modglobal.applyTheme(starter.processBA);
		activity = Robolectric.buildActivity(actglavna.class).setup().get();
		assertEquals(0xFFCC3433, ((ColorDrawable) view(R.id.pnltabs).getBackground()).getColor());

		View menu = view(R.id.cmdtopmenu), search = view(R.id.cmdtopsearch), menuIcon = view(R.id.imgtopmenu);
		// Auto-scale on 360x640 dip: 1 + 0.3 * ((360 + 640) / 750 - 1) = 1.1 times the layout's 50 dip.
		assertEquals(dip(50) * 1.1, menu.getHeight(), 1);
		assertEquals(menu.getHeight(), menu.getWidth());
		assertEquals(screenWidth() - dip(5), menu.getRight());
		assertEquals(dip(10), menuIcon.getLeft());
		assertEquals(menu.getWidth() - dip(20), menuIcon.getWidth());
		assertEquals(search.getHeight(), search.getWidth());
		assertEquals(menu.getLeft() - dip(2), search.getRight());

		int left = 0;
		for (int id : new int[] {R.id.pnltabzemlje, R.id.pnltabzanrovi, R.id.pnltabgradovi, R.id.pnltabfavoriti}) {
			assertEquals((int) (0.25 * screenWidth()), view(id).getWidth());
			assertEquals(left, view(id).getLeft());
			left = view(id).getRight();
		}
		View tabs = view(R.id.pnltabs), underline = view(R.id.pnltabcrta);
		assertEquals(0, underline.getLeft());
		assertEquals(view(R.id.lbltabzemlje).getWidth(), underline.getWidth());
		assertEquals(tabs.getHeight() - dip(2), underline.getBottom());

		View ad = view(R.id.pnlad);
		for (int id : new int[] {R.id.ahpager, R.id.pnlpretraga}) {
			assertEquals(tabs.getBottom(), view(id).getTop());
			assertEquals(ad.getTop(), view(id).getBottom());
		}
		assertEquals(view(R.id.pnlplayer).getTop(), ad.getBottom());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, view(R.id.pnlplayer).getBottom());
	}
}
