/*
 * computeElapsed returns one fixed long, and clearLog has an empty body.
 */
package ads.callbacks;

public final class LogHelper {
    public static long computeElapsed(int code, String message, float ratio) {
        return 478058972574279199L;
    }

    public static void clearLog() {
    }
}
