/*
 * Plain holder for deep-link values: a callback, an opt string, a package name and an int
 * timestamp, with no parsing of its own.
 */
package app.ad.report;

public class DeepLinkParams {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static double calcWeight(long time, int count, float factor) {
        return 0.5202745784033582d;
    }

    public static String buildQueryToken(int seed, long time) {
        return "";
    }
}
