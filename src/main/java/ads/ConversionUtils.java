/*
 * Static helpers that give fixed results: none of the three numeric methods or tagFor reads its
 * arguments.
 */
package ads;

public final class ConversionUtils {
    public static float blendRatio(float firstWidth, float secondWidth, int stage) {
        return 0.18533927f;
    }
    public static float scaleRatio(double clickWidth, double firstWidth, long stage) {
        return 0.054968476f;
    }
    public static float computeWeight(double firstWidth, double firstHeight, double stageRatio, boolean clickWidth) {
        return 0.1606654f;
    }
    public static String tagFor(boolean stampRatio) {
        return "tlfqalbqso";
    }
}
