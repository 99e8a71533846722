/*
 * Gives one constant scale factor whatever the request and milestone counts.
 */
package app.ads.listener;

public final class ScaleHelper {
    public static float scaleFactor(int requestTimes, int milestoneTimes) {
        return 0.5052696F;
    }
}
