package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's list. */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
