/*
 * Declares the ad operations the Qfq module asks of the host, plus the callback types they report
 * through. The older methods take activity, container and ad code directly, with a nested
 * callback. The AdConfig methods take one request object and an IAdCallback callback. Several
 * methods are overloads that differ only in callback type or in extra size and dialog arguments.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.loader.AdLoaderDefaults;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/** Callbacks of the Qfq ad module's feed, native feed, splash and Baidu content ads. */
public interface QfqAdLoader {

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** A feed callback that also hears the bound ad object and the user's dislike; both optional. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        /**
         * Both default bodies delegate to AdLoaderDefaults, passing this, so an implementation may
         * override neither method.
         */
        default <T> void onAdShow(T adData) {
            AdLoaderDefaults.$default$onAdShow(this, adData);
        }

        default void onDislike() {
            AdLoaderDefaults.$default$onDislike(this);
        }
    }

    interface QfqSplashGoCallback {
        void onError();

        void onClick();

        void onClose();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /**
     * Adds onAdShow to QfqVideoCallback. With two abstract methods it is not a functional
     * interface, so a lambda passed to loadVideo always selects the QfqVideoCallback overload.
     */
    interface QfqVideoCallback2 {
        void onFinish(boolean success);

        void onAdShow();
    }

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String rewardCode, String fullScreenCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * The only loadFeed without a callback, so its outcome is not reported to the caller.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    /**
     * A bare null callback is ambiguous between this overload and the QfqVideoCallback2 one, and
     * does not compile without a cast.
     */
    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    /**
     * Differs from the later overload only by the int dialogType.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialogData, int dialogType, String extra, QfqVideoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String dialogData, String extra, QfqVideoCallback callback);

    /**
     * Differs from the other callback overload of loadFeed by its width argument.
     */
    void loadFeed(Activity activity, ViewGroup container, int width, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);
}
