// Stand-in for GroMore's GMSplashAdLoadCallback (com.bytedance.msdk.api.v2.ad.splash): load result
// of a GMSplashAd (the stand-in never times out).
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
