/*
 * Small helpers that return fixed values whatever their arguments: a string prefix, an int hash, a
 * float weight and an int score.
 */
package app.loader;

public final class KeyUtils {
    public static String prefix() {
        return "pki";
    }

    public static int hashKey(long timestamp, float extra, String name) {
        return 2010023360;
    }

    public static float weight(float channel, long timestamp, int extra, int salt) {
        return 0.6986672F;
    }

    public static int scoreFor(float channel, int count, String value, float min) {
        return 606369007;
    }
}
