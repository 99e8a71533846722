/*
 * Reward ads are loaded and later shown with one listener. It reports show, bar click, reward
 * verification, skip, close, download and install, and has two error paths, onAdFailed with ad id
 * and error text and onAdError with a code and message. Only onAdClose and onAdFailed are
 * annotated @MainThread.
 */
package ads.callbacks;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {

    void loadRewardAd(@NonNull RewardAdListener listener);

    void showRewardAd(@NonNull RewardAdListener listener, boolean fullScreenVideo);

    interface RewardAdListener {

        void onAdShow(String tip);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onSkippedVideo();

        @MainThread
        void onAdClose(String tip);

        void onDownloadFinished();

        void onInstalled();

        @MainThread
        void onAdFailed(int code, String message, String adId, String error);

        void onAdError(int code, String msg);

    }

}
