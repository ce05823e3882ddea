/*
 * Applies starter._theme_value before super.onCreate so the views are inflated with it, then loads
 * laydownload when that theme is PeTheme and laydownloaddark for any other theme.
 */
package com.mellalia.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class actdownload extends Activity {
@Override
protected void onCreate(Bundle savedInstanceState) {
	setTheme(starter._theme_value);
	super.onCreate(savedInstanceState);
	LayoutBuilder.loadLayout(this, starter._theme_value == R.style.PeTheme ? "laydownload" : "laydownloaddark");
}
}
