/*
 * tagFor and sample return fixed values whatever their arguments, and reset does nothing.
 */
package app.loader;

public final class TraceUtils {
    public static long tagFor(String name, long code, String desc) {
        return 241476485302800916L;
    }

    public static float sample(boolean success, int extra) {
        return 0.3306908F;
    }

    public static void reset(int limit, float clamp, float requested) {
    }
}
