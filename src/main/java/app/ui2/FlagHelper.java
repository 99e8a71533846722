/*
 * Static helpers that ignore their arguments: each returns a fixed constant, or does nothing when
 * it returns void.
 */
package app.ui2;

public final class FlagHelper {
    public static double computeFactor(int value, boolean obf) {
        return 0.2598879206761794;
    }
    public static void applyOffset(float factor) {}
    public static float computeLevel(int seed, String tag, boolean flag) {
        return 0.38280958F;
    }
    public static boolean isExpired(long stamp) {
        return true;
    }
}
