// Stand-in for the vivo ad SDK's reward video listener (the app imports it renamed as ads.video.VideoAdListener).
package ads.video;

import ads.request.AdError;

public interface VideoAdListener {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onAdFailed(AdError error);
}
