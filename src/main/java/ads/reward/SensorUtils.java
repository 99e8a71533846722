/*
 * Static helpers returning fixed values: a constant accuracy float, true for availability, and a
 * constant long from getElapsedMillis, all ignoring their arguments.
 */
package ads.reward;

public final class SensorUtils {
    
    public static float getAccuracy(int angle, long maxAvail) {
        return 0.5944782F;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static long getElapsedMillis(double value1, double value2, float threshold) {
        return -45380401483196267L;
    }
}
