/*
 * isEligible always returns false, and logScore does nothing with its score.
 */
package app.ads3;

public final class NumberUtils {

    public static boolean isEligible(int value, String unused, int unused2) {
        return false;
    }

    public static void logScore(float score) {}
}
