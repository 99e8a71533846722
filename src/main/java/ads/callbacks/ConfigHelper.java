/*
 * clearCache does nothing, computeScore and computeFactor return constants that ignore their
 * arguments, and isValidKey accepts every key, null included.
 */
package ads.callbacks;

public final class ConfigHelper {
    public static void clearCache() {
    }

    public static float computeScore(float f, String name, String key) {
        return 0.56331164f;
    }

    public static boolean isValidKey(String key) {
        return true;
    }

    public static double computeFactor(float f, boolean flag) {
        return 0.49198395673734074;
    }
}
