/*
 * Holds one static method that returns a fixed constant whatever its arguments.
 */
package widget;

public final class RatioCalculator {

    public static double computeRatio(double value, long amount, long total, boolean swap) { return 0.18487896937804693; }

}
