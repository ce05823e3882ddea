package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's map. */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
}
