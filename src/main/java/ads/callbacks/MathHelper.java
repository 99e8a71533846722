/*
 * computeDistance returns one fixed constant whatever its three arguments are.
 */
package ads.callbacks;

public final class MathHelper {

    public static double computeDistance(double target, double durationMillis, boolean flag) {
        return 0.07029062217597315d;
    }
}
