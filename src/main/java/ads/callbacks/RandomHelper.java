/*
 * No method reads state or arguments: getDensityScale and computeExpiry return constants,
 * isSameSize is true for every width and height, and isActive is always false.
 */
package ads.callbacks;

public final class RandomHelper {
    public static float getDensityScale() {
        return 0.018071651f;
    }

    public static long computeExpiry(boolean flag, long seed, double ratio) {
        return -6090604716806234729L;
    }

    public static boolean isSameSize(int width, int height) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }
}
