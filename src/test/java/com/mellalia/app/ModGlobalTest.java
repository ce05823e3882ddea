package com.mellalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ModGlobalTest {
	@Before
	public void startApp() {
		starter.processBA = null;
		StarterTest.startStarter();
	}

	static int colorWhen(Drawable selector, int... state) {
		selector.setState(state);
		return ((GradientDrawable) selector.getCurrent()).getColor().getDefaultColor();
	}

	@Test
	public void pressedSelectorsFollowTheTheme() throws Exception {
		int pressed = android.R.attr.state_pressed;
		Drawable dark = modglobal.getPressedSelectorDrawable(starter.processBA).getObject();
		assertEquals(Color.argb(100, 255, 255, 255), colorWhen(dark, pressed));
		assertEquals(Color.TRANSPARENT, colorWhen(dark));
		starter._settingsstore._put("IzabranaTema", 1);
		assertEquals(Color.argb(100, 255, 0, 0), colorWhen(modglobal.getPressedSelectorDrawable(starter.processBA).getObject(), pressed));
		Drawable light = modglobal.getLightPressedSelectorDrawable(starter.processBA).getObject();
		assertEquals(Color.argb(100, 255, 255, 255), colorWhen(light, pressed));
		assertEquals(Color.TRANSPARENT, colorWhen(light));
	}

	@Test
	public void deviceHelpers() throws Exception {
		RuntimeEnvironment.setQualifiers("w360dp-h640dp");
		assertFalse(modglobal.isLargeScreen(starter.processBA));
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
		assertTrue(modglobal.isLargeScreen(starter.processBA));

		assertEquals("Android X.X (Api 35)", modglobal.getAndroidVersionName(starter.processBA));
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		try {
			assertEquals("Android 9.0 (Api 28)", modglobal.getAndroidVersionName(starter.processBA));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}

		assertEquals("Radio", modglobal.capitalizeFirst(starter.processBA, "radio"));
	}
}
