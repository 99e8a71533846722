/*
 * Receives full-screen ad events from the full-screen ad loader, in the same way as the reward
 * adapter. Errors are logged with their code and message under a fixed tag. Show, close and skip
 * only call static helpers that return constants and change nothing, and the tag is the only
 * state.
 */
package app.ad2;

import android.util.Log;

import ads.callbacks.FullScreenAdLoader.FullScreenAdListener;

public abstract class AbstractVideoAdCallback implements FullScreenAdListener {

    private final String logTag;

    public AbstractVideoAdCallback() {
        computeRate();
        this.logTag = "PubVideoAdAdapter";
    }

    public static float computeRate() {
        return 0.40354687F;
    }

    @Override
    public void onAdShow(String ecpm) {
        // 在广告展示时回调
        String.format("onAdShow:[ecpm=%s]", ecpm);
        checkLimit(0.24241331107289843, 242583984, -6731678126596063178L);
    }

    public static boolean isExpired(boolean b, boolean b2, long i) {
        return false;
    }

    public static boolean checkLimit(double a, int a2, long i) {
        return true;
    }

    public static boolean isValid(boolean b, String s, long i) {
        return true;
    }

    @Override
    public void onAdClose(String s) {
        // 在广告关闭时回调
        String.format("onAdClose:[codeId=%s]", s);
        computeRate();
    }

    /**
     * Logged at error level, so failures appear in logcat even though the other callbacks write
     * nothing.
     */
    @Override
    public void onError(int code, String msg) {
        // 在广告出错时回调
        Log.e(logTag, String.format("onError:[code=%d,msg=%s]", code, msg));
        recordEvent(0.5936966233339889, 0.7823688F, 0.11328445543500854, -955902047);
    }

    public static void recordEvent(double d, float a, double d2, int i) {
    }

    @Override
    public void onSkippedVideo() {
        computeRate();
    }

    @Override
    public void onAdVideoBarClick() {
    }

}
