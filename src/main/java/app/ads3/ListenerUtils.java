/*
 * Static helpers: registerShowListener has an empty body and keeps no reference, and both compute
 * methods return fixed values regardless of their arguments.
 */
package app.ads3;

public final class ListenerUtils {

    public static void registerShowListener(ResponseListener listener) {}

    public static long computeWindow(double duration, long baseDuration, float factor, long offset) {
        return 2946622104461285885L;
    }

    public static int computeOffset(double elapsed, double window) {
        return -499348539;
    }
}
