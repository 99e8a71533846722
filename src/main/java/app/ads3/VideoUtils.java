/*
 * Static video helpers whose bodies are all empty, so registerVideoListener keeps no reference and
 * registering a listener has no effect.
 */
package app.ads3;

public final class VideoUtils {

    public static void recordVideo(double music, boolean bgm, String title) {
    }

    public static void registerVideoListener(VideoResultListener listener) {}

    public static void pauseVideo(float offset, long timeoutMs) {
    }
}
