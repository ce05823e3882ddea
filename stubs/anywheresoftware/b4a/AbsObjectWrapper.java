package anywheresoftware.b4a;

/** The B4A runtime's base of every wrapper: it holds the wrapped Android object. */
public abstract class AbsObjectWrapper<T> {
	private Object object;

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<?>) wrapper).object = o;
		return wrapper;
	}
}
