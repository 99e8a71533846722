// Stand-in for TopOn's ATSplashAd (com.anythink.splashad.api): no ad network is reached. loadAd reports loaded on the
// main looper (or onNoAdError without context / placement id); show puts a plain placeholder view into the
// container, then reports shown and dismissed to the listener held in the field "listener".
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {

    private final Context context;
    private final String placementId;
    /**
     * These two fields are stored but never read, so a load never times out or falls back to a
     * default ad source, unlike TopOn.
     */
    private final int fetchTimeout;
    private final String defaultAdSourceConfig;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATSplashExListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int fetchTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchTimeout = fetchTimeout;
        this.defaultAdSourceConfig = defaultAdSourceConfig;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    ready = false;
                    if (listener != null) {
                        listener.onNoAdError(new AdError("10002", "context is null"));
                    }
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    ready = false;
                    if (listener != null) {
                        listener.onNoAdError(new AdError("10001", "placement id is empty"));
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded(false);
                }
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || container == null || !ready) {
            final AdError error = !ready
                    ? new AdError("10003", "ad is not ready")
                    : new AdError("10002", activity == null ? "activity is null" : "container is null");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onNoAdError(error);
                    }
                }
            });
            return;
        }
        ready = false;
        // A bare View is added here. In TopOn the ad creative is rendered into the container, and
        // dismissal follows a skip or the countdown, not an immediate post.
        container.addView(new View(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ATAdInfo info = new ATAdInfo(placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(info);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDismiss(info, new ATSplashAdExtraInfo());
                }
            }
        });
    }
}
