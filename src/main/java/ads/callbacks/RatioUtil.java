/*
 * isReady always returns false and computeRatio a fixed constant; neither method reads its
 * arguments.
 */
package ads.callbacks;

public final class RatioUtil {

    public static boolean isReady(long data, long age, int type, long timestamp) {
        return false;
    }

    public static double computeRatio(int index, double rate, float scale) {
        return 0.08916452176493705d;
    }
}
