// Stand-in for GroMore's GMFullVideoAd (com.bytedance.msdk.api.v2.ad.fullvideo): full-screen
// video. No ad service: a load reports loaded + cached on the main looper (or the load error when
// no ad unit id / activity is given); a show reports shown, then closed. getAdNetworkRitId gives
// the ad unit id passed in; eCPM info values are those of GMAdEcpmInfo.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;
    private GMAdSlotFullVideo adSlot;
    private boolean ready;
    private GMAdEcpmInfo showEcpm;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        this.adSlot = adSlot;
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onFullVideoLoadFail(error);
                    }
                    return;
                }
                markLoaded();
                ready = true;
                if (callback != null) {
                    callback.onFullVideoAdLoad();
                    callback.onFullVideoCached();
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !isDestroyed();
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        if (!isReady() || activity == null) {
            final AdError error = activity == null
                    ? new AdError(40002, "activity is null")
                    : new AdError(40003, "ad is not ready");
            postToMain(new Runnable() {
                @Override
                public void run() {
                    GMFullVideoAdListener l = listener;
                    if (l != null) {
                        l.onFullVideoAdShowFail(error);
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
                GMFullVideoAdListener l = listener;
                if (l != null) {
                    l.onFullVideoAdShow();
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMFullVideoAdListener l = listener;
                if (l != null) {
                    l.onFullVideoAdClosed();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public String getAdNetworkRitId() {
        return getAdUnitId();
    }

    public void destroy() {
        ready = false;
        markDestroyed();
    }
}
