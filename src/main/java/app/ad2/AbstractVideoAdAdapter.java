/*
 * Receives rewarded-video ad events from the reward ad loader and gives subclasses default
 * handling. Failures are logged with the code, the message and both channel names. The other
 * callbacks call static helpers that return fixed values whatever their arguments, so they change
 * no state. The only field is the log tag, set once in the constructor, and subclasses override
 * the callbacks they need.
 */
package app.ad2;

import android.util.Log;

import ads.callbacks.RewardAdLoader.RewardAdListener;

public abstract class AbstractVideoAdAdapter implements RewardAdListener {

    /**
     * Tag used by onAdFailed when writing to the error log.
     */
    private final String logTag;

    public AbstractVideoAdAdapter() {
        setAdState(true, false);
        this.logTag = "PubVideoAdAdapter";
    }

    /**
     * Returns true for every input, so calls to it leave the callbacks' behaviour unchanged.
     */
    public static boolean setAdState(boolean b, boolean b2) {
        return true;
    }

    @Override
    public void onAdShow(String ecpm) {
        // 在广告展示时回调
        String.format("onAdShow:[ecpm=%s]", ecpm);
        setAdState(false, true);
    }

    public static double computeBackoff(double d, long l) {
        return 0.5301469536073752;
    }

    @Override
    public void onAdClose(String s) {
        // 在广告关闭时回调
        String.format("onAdClose:[codeId=%s]", s);
        computeBackoff(0.3502891649185884, 4849533333230398405L);
    }

    public static int computeRetry(boolean b, double a) {
        return 797070211;
    }

    @Override
    public void onAdError(int code, String msg) {
        // 在下载文件出错时回调
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
    }

    @Override
    public void onAdFailed(int code, String msg, String errorChannel, String backupChannel) {
        // 在广告出错时回调
        Log.e(logTag, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errorChannel, backupChannel));
        computeBackoff(0.6864322214778014, -2224790608581909055L);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onInstalled() {
        setAdState(true, false);
    }

    @Override
    public void onAdVideoBarClick() {
        computeRetry(false, 0.7059719960054386);
    }

    @Override
    public void onRewardVerify() {
        setAdState(false, true);
    }

    @Override
    public void onDownloadFinished() {
        // 下载完成回调
        computeRetry(false, 0.6321333009011377);
    }

}
