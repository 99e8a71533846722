/*
 * Static helpers whose results ignore their arguments: computeStamp, currentSeed and computeValue
 * each return the same fixed value on every call, and notifyListener has an empty body.
 */
package app.common2;

public final class LogHelper {
    public static long computeStamp(double preExposureBias, double preExposureBias1, int postBoundary, boolean truncateNanos) {
        return -5192177778260689816L;
    }

    public static long currentSeed() {
        return -7055881254987757111L;
    }

    public static double computeValue(float preExposureBias, String postBonusCap, String blockedColors, boolean truncateNanos) {
        return 0.7204905297578361;
    }

    public static void notifyListener(StatusListener statusListener, String message) {
    }
}
