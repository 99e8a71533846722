/*
 * Static helpers that ignore their arguments and return the same int, string, or int code on every
 * call.
 */
package util.stub;

public final class ConstantsUtil {
    public static int constantInt(String s, boolean b, long l, double d) {
        return -1392801234;
    }

    public static String constantTag(double d, long l, float f) {
        return "hek";
    }

    public static int constantCode(double d1, double d2) {
        return -224833434;
    }
}
