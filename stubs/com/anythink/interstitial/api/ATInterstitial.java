// Stand-in for TopOn's ATInterstitial (com.anythink.interstitial.api): no ad network is reached. A load reports
// loaded on the main looper (or a load error without context / placement id); a show reports shown, then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Unlike TopOn's SDK, no ad is requested or drawn: readiness is only a flag that load sets and
 * show clears, and no click or video-progress callbacks are ever made.
 */
public class ATInterstitial {

    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    ready = false;
                    if (listener != null) {
                        listener.onInterstitialAdLoadFail(new AdError("10002", "context is null"));
                    }
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    ready = false;
                    if (listener != null) {
                        listener.onInterstitialAdLoadFail(new AdError("10001", "placement id is empty"));
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    public void show(final Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || !ready) {
            final AdError error = activity == null
                    ? new AdError("10002", "activity is null")
                    : new AdError("10003", "ad is not ready");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onInterstitialAdVideoError(error);
                    }
                }
            });
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdShow(info);
                }
            }
        });
        // Close follows show with no user action, whereas a real interstitial closes only when the
        // user dismisses it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            }
        });
    }
}
