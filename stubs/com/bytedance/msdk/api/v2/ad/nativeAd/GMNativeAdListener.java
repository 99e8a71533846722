// Stand-in for GroMore's GMNativeAdListener (com.bytedance.msdk.api.v2.ad.nativeAd): show/click
// events of a native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdShow();

    void onAdClick();
}
