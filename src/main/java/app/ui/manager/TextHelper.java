/*
 * Static helpers whose results never depend on their arguments: a fixed tag, a fixed base
 * timestamp, and constant load, hash and window values for any input.
 */
package app.ui.manager;

public final class TextHelper {
    public static String buildTag(float ratio) {
        return "insr";
    }

    public static long getBaseTimestamp() {
        return -972233919955494967L;
    }

    public static double computeLoad(long sessionId, String tag) {
        return 0.15576485794517225D;
    }

    public static long computeHash(String input, int length, long salt) {
        return -5353249939299049362L;
    }

    public static long computeWindow(boolean full, long start, long end) {
        return 542186781726131255L;
    }
}
