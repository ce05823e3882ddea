package anywheresoftware.b4a.admobwrapper;

/** Plain stand-in for AdMob's consent manager. */
public class ConsentManager {
}
