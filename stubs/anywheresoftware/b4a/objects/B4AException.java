package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's exception wrapper, handed to Application_Error. */
public class B4AException extends AbsObjectWrapper<Exception> {
}
