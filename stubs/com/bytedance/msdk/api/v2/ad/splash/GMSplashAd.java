// Stand-in for GroMore's GMSplashAd (com.bytedance.msdk.api.v2.ad.splash): splash. No ad service:
// a load reports success on the main looper (or the load error when no ad unit id / activity is
// given); showAd(container) puts a plain placeholder view into the container and reports shown,
// then dismissed. eCPM info values are those of GMAdEcpmInfo.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;
    private GMAdSlotSplash adSlot;
    private PangleNetworkRequestInfo fallbackRequestInfo;
    private boolean loaded;
    private GMAdEcpmInfo showEcpm;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallbackRequestInfo,
                       final GMSplashAdLoadCallback callback) {
        this.adSlot = adSlot;
        this.fallbackRequestInfo = fallbackRequestInfo;
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onSplashAdLoadFail(error);
                    }
                    return;
                }
                markLoaded();
                loaded = true;
                if (callback != null) {
                    callback.onSplashAdLoadSuccess();
                }
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (!loaded || isDestroyed() || container == null) {
            final AdError error = container == null
                    ? new AdError(40004, "container is null")
                    : new AdError(40003, "ad is not ready");
            postToMain(new Runnable() {
                @Override
                public void run() {
                    GMSplashAdListener l = listener;
                    if (l != null) {
                        l.onAdShowFail(error);
                    }
                }
            });
            return;
        }
        loaded = false;
        showEcpm = getBestEcpm();
        FrameLayout placeholder = new FrameLayout(container.getContext());
        placeholder.setContentDescription("splash ad placeholder");
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GMSplashAdListener l = listener;
                if (l != null && !isDestroyed()) {
                    l.onAdClicked();
                }
            }
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener l = listener;
                if (l != null) {
                    l.onAdShow();
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener l = listener;
                if (l != null) {
                    l.onAdDismiss();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        loaded = false;
        markDestroyed();
    }
}
