/*
 * Abstract reward-ad listener. It writes both error callbacks to the Android error log under one
 * tag and sends the show, bar-click, download, install, reward-verify and skip callbacks to
 * isReady, which returns true. The close callback does nothing.
 */
package app.ads3;

import android.util.Log;

import java.util.Locale;

import ads.callbacks.RewardAdLoader;

public abstract class AdListenerAdapter implements RewardAdLoader.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClose(String contentUrl) {}

    @Override
    public void onAdShow(String msg) {
        isReady();
    }

    @Override
    public void onAdVideoBarClick() {
        isReady();
    }

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        // For example, code 3 and msg "timeout" produce onDownloadFailed:[code=3,msg=timeout], and
        // a null message prints as "null".
        String msg = "onDownloadFailed:[code=" + errorCode + ",msg=" + errorMsg + "]";
        Log.e(TAG, msg);
    }

    @Override
    public void onAdFailed(int errorCode, String errorMsg, String errChannel, String backupChannel) {
        // The default locale only affects how the %d code is printed, and null channel strings
        // print as "null".
        String msg = String.format(Locale.getDefault(),
                "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                errorCode, errorMsg, errChannel, backupChannel);
        Log.e(TAG, msg);
    }

    @Override
    public void onDownloadFinished() {
        isReady();
    }

    @Override
    public void onInstalled() {
        isReady();
    }

    @Override
    public void onRewardVerify() {
        isReady();
    }

    @Override
    public void onSkippedVideo() {
        isReady();
    }

    /**
     * Returns true regardless of any state, and every caller in this class discards the result.
     */
    public static boolean isReady() {
        return true;
    }

}
