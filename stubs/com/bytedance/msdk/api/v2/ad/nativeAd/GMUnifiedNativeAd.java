// Stand-in for GroMore's GMUnifiedNativeAd (com.bytedance.msdk.api.v2.ad.nativeAd): native/feed
// loader. No ad service: a load reports, on the main looper, as many GMNativeAd as the slot asked
// for (at least one), or the load error when no ad unit id / activity is given.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends TTLoadBase {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(final GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onAdLoadedFail(error);
                    }
                    return;
                }
                markLoaded();
                int count = adSlot == null ? 1 : Math.max(1, adSlot.getAdCount());
                List<GMNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new GMNativeAd(getContext(), getAdUnitId(), adSlot));
                }
                if (callback != null) {
                    callback.onAdLoaded(ads);
                }
            }
        });
    }
}
