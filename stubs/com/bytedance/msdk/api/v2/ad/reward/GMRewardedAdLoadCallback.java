// Stand-in for GroMore's GMRewardedAdLoadCallback (com.bytedance.msdk.api.v2.ad.reward): load
// result of a GMRewardAd.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
