// Stand-in for GroMore's GMNativeAdLoadCallback (com.bytedance.msdk.api.v2.ad.nativeAd): load
// result of a GMUnifiedNativeAd.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);

    void onAdLoadedFail(AdError adError);
}
