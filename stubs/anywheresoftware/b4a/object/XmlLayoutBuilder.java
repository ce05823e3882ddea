package anywheresoftware.b4a.object;

import anywheresoftware.b4a.BA;

/** The B4A runtime's resource lookup by type and name. */
public class XmlLayoutBuilder {
	public int GetResourceId(String type, String name) {
		return BA.applicationContext.getResources().getIdentifier(name, type, BA.applicationContext.getPackageName());
	}
}
