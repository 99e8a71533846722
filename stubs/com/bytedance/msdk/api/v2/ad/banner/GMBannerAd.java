// Stand-in for GroMore's GMBannerAd (com.bytedance.msdk.api.v2.ad.banner): banner. No ad service:
// a load reports loaded on the main looper (or the load error when no ad unit id / activity is
// given); getBannerView then hands back a plain placeholder view, which reports shown once it is
// attached to a window and clicked when tapped. eCPM info values are those of GMAdEcpmInfo.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private GMAdSlotBanner adSlot;
    private boolean loaded;
    private boolean shown;
    private View bannerView;
    private GMAdEcpmInfo showEcpm;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        this.adSlot = adSlot;
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onAdFailedToLoad(error);
                    }
                    return;
                }
                // Every request that passes checkRequest succeeds; no network is asked, so a load
                // never fails for lack of fill.
                markLoaded();
                loaded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }

    public View getBannerView() {
        if (!loaded || isDestroyed()) {
            return null;
        }
        if (bannerView == null) {
            // An empty FrameLayout with no creative stands in for the ad view; it reports shown on
            // its first attach and clicked on tap.
            FrameLayout view = new FrameLayout(getContext());
            view.setContentDescription("banner ad placeholder");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GMBannerAdListener l = listener;
                    if (l != null && !isDestroyed()) {
                        l.onAdClicked();
                    }
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            bannerView = view;
        }
        return bannerView;
    }

    private void reportShown() {
        if (shown) {
            return;
        }
        shown = true;
        showEcpm = getBestEcpm();
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMBannerAdListener l = listener;
                if (l != null) {
                    l.onAdShow();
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
