/*
 * Groups the callback types the AdConfig-based QfqAdLoader methods take: video requests report
 * through IVideoCallback, interaction requests through IInteractionAdCallback.
 */
package vch.qqf.common.ad.listen;

/**
 * Result callbacks of the Qfq module's ad requests.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String adCodeId);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
