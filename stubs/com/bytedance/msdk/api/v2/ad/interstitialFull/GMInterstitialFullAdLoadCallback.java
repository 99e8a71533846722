// Stand-in for GroMore's GMInterstitialFullAdLoadCallback
// (com.bytedance.msdk.api.v2.ad.interstitialFull): load result of a GMInterstitialFullAd.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
