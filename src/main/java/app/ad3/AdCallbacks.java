package app.ad3;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Callbacks of {@link VideoAdManager}: one per video kind, both passed as the {@link AdCallback}
 * marker.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    public interface AdCallback {
    }

    public interface AdLoadCallback extends AdCallback {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardAdCallback extends AdCallback {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
