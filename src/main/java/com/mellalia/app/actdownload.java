package com.mellalia.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class actdownload extends Activity {
@Override
protected void onCreate(Bundle savedInstanceState) {
	// Takes the theme that the starter chose, and the layout that goes with it.
	setTheme(starter._theme_value);
	super.onCreate(savedInstanceState);
	LayoutBuilder.loadLayout(this, starter._theme_value == R.style.PeTheme ? "laydownload" : "laydownloaddark");
}
}
