/*
 * computeAverage, getScale and getDelay return constants that ignore the seed and other inputs,
 * and getLabel returns an empty string for either flag.
 */
package ads.callbacks;

public final class TimeHelper {
    public static double computeAverage(long seed, int count, float ratio, boolean flag) {
        return 0.651922592981674;
    }

    public static String getLabel(boolean flag) {
        return "";
    }

    public static float getScale(long seed) {
        return 0.90184253f;
    }

    public static float getDelay(long seed) {
        return 0.8893357f;
    }
}
