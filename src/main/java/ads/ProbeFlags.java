/*
 * Static helpers that ignore their arguments and return fixed values: probeBool always true,
 * probeFlag always false, and probeVoid does nothing.
 */
package ads;

public final class ProbeFlags {
    public static long probeLong() {
        return 2594019715888291264L;
    }

    public static boolean probeBool(String name, boolean flag, double ratio, String text) {
        return true;
    }

    public static double probeDouble(String name, boolean flag, boolean flag2, double ratio) {
        return 0.6891106789087017;
    }

    public static void probeVoid() {}

    public static boolean probeFlag() {
        return false;
    }
}
