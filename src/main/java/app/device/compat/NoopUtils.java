/*
 * Static helpers that ignore their arguments: two do nothing, one returns a fixed int and one
 * returns an empty string.
 */
package app.device.compat;

public final class NoopUtils {

    public static void doNothing(String label, long seed, float factor, int count)
    {
    }

    public static int computeHash(long seed, boolean flag, double factor) {
        return -1719792842;
    }

    public static void skip(float factor, int count)
    {
    }

    public static String emptyValue()
    {
        return "";
    }
}
