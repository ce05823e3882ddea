package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The B4A runtime's JavaObject: calls methods by name, through reflection, on an object or a class. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		int count = args == null ? 0 : args.length;
		for (Method m : type.getMethods()) {
			// Matches name and argument count only, unlike B4A's JavaObject, which also checks
			// argument types.
			if (m.getName().equals(name) && m.getParameterTypes().length == count)
				return m.invoke(target instanceof Class ? null : target, args);
		}
		throw new NoSuchMethodException(type.getName() + "." + name);
	}
}
