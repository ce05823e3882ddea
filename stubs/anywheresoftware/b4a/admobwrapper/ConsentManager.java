package anywheresoftware.b4a.admobwrapper;

/** Plain stand-in for AdMob's consent manager, which no registry here serves. */
public class ConsentManager {
}
