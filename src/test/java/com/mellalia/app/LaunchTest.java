package com.mellalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A user's launch: main, then the starter service created and started, then the splash screen, drawn to target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	@Test
	public void launchStartsTheStarterThenShowsTheSplashScreen() throws Exception {
		starter.processBA = null;
		Activity launcher = Robolectric.buildActivity(main.class).setup().get();
		System.out.println("launch: main started, it started " + shadowOf(launcher).getNextStartedService().getComponent().getShortClassName());

		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		System.out.println("launch: starter created and started; IzabranaTema " + starter._settingsstore._get("IzabranaTema")
				+ ", theme " + launcher.getResources().getResourceEntryName(starter._theme_value));

		Intent opened = shadowOf(launcher).getNextStartedActivity();
		assertEquals(actdownload.class.getName(), opened.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(actdownload.class, opened).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(splash.findViewById(R.id.imgsplashlogo));
		View screen = splash.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("launch: main opened " + splash.getLocalClassName() + ", drawn to target/launch.png");
	}
}
