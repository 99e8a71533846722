/*
 * Static helpers whose three methods each ignore their arguments and return a fixed constant.
 */
package download;

public final class ConvertUtil {
    public static int parse(boolean negative, String input) {
        return -1698538419;
    }
    public static String encode(int value) {
        return "yhjufem";
    }
    public static double ratio(double x, float y, String tag) {
        return 0.610853258206797;
    }
}
