// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.service;

public class PackageReport {
	public static String detailed(String packageName) { return "added " + packageName; }
	public static String basic(String packageName) { return "removed " + packageName; }
}
