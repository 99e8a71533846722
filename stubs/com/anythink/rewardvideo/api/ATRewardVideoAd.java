// Stand-in for TopOn's ATRewardVideoAd (com.anythink.rewardvideo.api): no ad network is reached. A load reports loaded
// on the main looper (or a load error without context / placement id); a show reports play start, reward, play end, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {

    private final Context context;
    private final String placementId;
    /**
     * Never read in this stub, while TopOn passes local extras along with the ad request.
     */
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    ready = false;
                    if (listener != null) {
                        listener.onRewardedVideoAdFailed(new AdError("10002", "context is null"));
                    }
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    ready = false;
                    if (listener != null) {
                        listener.onRewardedVideoAdFailed(new AdError("10001", "placement id is empty"));
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void show(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final ATAdInfo info = new ATAdInfo(placementId);
        if (activity == null || !ready) {
            final AdError error = activity == null
                    ? new AdError("10002", "activity is null")
                    : new AdError("10003", "ad is not ready");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayFailed(error, info);
                    }
                }
            });
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayStart(info);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The reward is reported right after play start, with no video shown. TopOn
                    // reports it only when the ad network grants the reward.
                    listener.onReward(info);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayEnd(info);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed(info);
                }
            }
        });
    }
}
