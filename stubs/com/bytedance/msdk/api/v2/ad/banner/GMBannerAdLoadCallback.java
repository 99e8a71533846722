// Stand-in for GroMore's GMBannerAdLoadCallback (com.bytedance.msdk.api.v2.ad.banner): load result
// of a GMBannerAd.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
