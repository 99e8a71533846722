/*
 * Relays download events for an app promoted by a splash ad into the loader's reporting.
 * SplashLoadListener.onSplashAdLoad registers an instance on each loaded ad, and each instance
 * reaches the loader through the SplashLoadListener it holds. Paused, failed, finished and
 * installed events each make one report2 call whose third argument is a decoded template filled
 * with the event's values. Idle and active events report nothing.
 */
package ads.express;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ads.express.info.StringDecoder;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * Shared load listener whose loader field receives every report, so it must be non-null before
     * any download event arrives.
     */
    public final SplashLoadListener loadListener;

    public AppDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() { }

    @Override
    public void onDownloadActive(long total, long progress, String name, String status) {
    }

    @Override
    public void onDownloadPaused(long total, long progress, String name, String status) {
        // The template is filled with four values in the order total, progress, name, status, so
        // it needs four matching format specifiers.
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), total, progress, name, status));
        AppDownloadListener.formatProgress(5284231853655786322L, 494569151, false, "bidasevfer");
    }

    @Override
    public void onDownloadFailed(long total, long progress, String name, String status) {
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), total, progress, name, status));
        AppDownloadListener.track(0.20670426f, true, -1102708381);
    }

    @Override
    public void onDownloadFinished(long total, String name, String status) {
        // Finish and install events carry no progress, so only name and status are passed to the
        // template here.
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), name, status));
        AppDownloadListener.track(0.6202837f, false, -873144587);
    }

    @Override
    public void onInstalled(String name, String status) {
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), name, status));
    }

    public static void track(float f1, boolean f2, int i1) {
    }

    public static String formatProgress(long a, int b, boolean c, String d) {
        return "";
    }

    public static boolean isDownloadComplete(long myLong) { return false; }

    public static boolean isDownloadReady(String status, long timestamp) { return true; }
}
