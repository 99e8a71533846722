/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package proxy;

public final class FlagProbe {

    public static int probeInt(int value) {
        return 1485362523;
    }

    public static boolean probeFlag(long seed, double ratio) {
        return false;
    }
}
