// Stand-in for GroMore's GMInterstitialFullAd (com.bytedance.msdk.api.v2.ad.interstitialFull):
// interstitial / full-screen ad. No ad service: a load reports loaded + cached on the main looper
// (or the load error when no ad unit id / activity is given); a show reports shown, then closed.
// eCPM info values are those of GMAdEcpmInfo.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;
    private GMAdSlotInterstitialFull adSlot;
    private boolean ready;
    private GMAdEcpmInfo showEcpm;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        this.adSlot = adSlot;
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onInterstitialFullLoadFail(error);
                    }
                    return;
                }
                markLoaded();
                ready = true;
                if (callback != null) {
                    callback.onInterstitialFullAdLoad();
                    callback.onInterstitialFullCached();
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !isDestroyed();
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!isReady() || activity == null) {
            final AdError error = activity == null
                    ? new AdError(40002, "activity is null")
                    : new AdError(40003, "ad is not ready");
            postToMain(new Runnable() {
                @Override
                public void run() {
                    GMInterstitialFullAdListener l = listener;
                    if (l != null) {
                        l.onInterstitialFullShowFail(error);
                    }
                }
            });
            return;
        }
        ready = false;
        showEcpm = getBestEcpm();
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMInterstitialFullAdListener l = listener;
                if (l != null) {
                    l.onInterstitialFullShow();
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMInterstitialFullAdListener l = listener;
                if (l != null) {
                    l.onInterstitialFullClosed();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        ready = false;
        markDestroyed();
    }
}
