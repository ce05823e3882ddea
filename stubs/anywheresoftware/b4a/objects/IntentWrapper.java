package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's intent wrapper. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
