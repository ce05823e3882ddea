package anywheresoftware.b4a.phone;

/** The B4A runtime's phone facts. */
public class Phone {
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
}
