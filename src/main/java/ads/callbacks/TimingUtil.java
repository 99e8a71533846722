/*
 * getDelay returns a fixed negative constant and isActive always returns true, whatever the
 * arguments; recordTiming has an empty body.
 */
package ads.callbacks;

public final class TimingUtil {

    public static long getDelay(boolean flag1, float threshold, double thinking, float factor) {
        return -3528968053057315866L;
    }

    public static boolean isActive(boolean flag1, long flag2, float interval, boolean flag3) {
        return true;
    }

    public static void recordTiming(long cost, String begin, String end, double interval) {
    }

}
