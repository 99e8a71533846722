/*
 * elapsedTime returns the same fixed long on every call rather than reading a clock.
 */
package app.ads3;

public final class ClockUtils {

    public static long elapsedTime() {
        return 4028385205907833940L;
    }
}
