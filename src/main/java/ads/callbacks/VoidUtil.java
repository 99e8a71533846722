/*
 * logMetrics has an empty body, so the price, ecpm and reward passed to it are discarded.
 */
package ads.callbacks;

public final class VoidUtil {

    public static void logMetrics(float price, float ecpm, double reward) {
    }
}
