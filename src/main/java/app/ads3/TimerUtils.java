/*
 * schedule has an empty body and starts nothing, and isRunning always returns false.
 */
package app.ads3;

public final class TimerUtils {

    public static void schedule(long initialDelay, int interval, float delay) {}

    public static boolean isRunning() {
        return false;
    }
}
