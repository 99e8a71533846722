// Stand-in for GroMore's GMRewardAd (com.bytedance.msdk.api.v2.ad.reward): reward video. No ad
// service: a load reports loaded + cached on the main looper (or the load error when no ad unit id
// / activity is given); a show reports shown, reward verified (with the amount/name the slot asked
// for), video complete and closed. getAdNetworkRitId gives the ad unit id passed in; eCPM info
// values are those of GMAdEcpmInfo ("" network names, "0" pre-eCPM).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo adSlot;
    private boolean ready;
    private GMAdEcpmInfo showEcpm;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        final AdError error = checkRequest();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (callback != null) {
                        callback.onRewardVideoLoadFail(error);
                    }
                    return;
                }
                markLoaded();
                ready = true;
                if (callback != null) {
                    callback.onRewardVideoAdLoad();
                    callback.onRewardVideoCached();
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !isDestroyed();
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady() || activity == null) {
            final AdError error = activity == null
                    ? new AdError(40002, "activity is null")
                    : new AdError(40003, "ad is not ready");
            postToMain(new Runnable() {
                @Override
                public void run() {
                    GMRewardedAdListener l = listener;
                    if (l != null) {
                        l.onRewardedAdShowFail(error);
                    }
                }
            });
            return;
        }
        ready = false;
        showEcpm = getBestEcpm();
        final RewardItem rewardItem = new SlotRewardItem(adSlot);
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                if (l != null) {
                    l.onRewardedAdShow();
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                if (l != null) {
                    l.onRewardVerify(rewardItem);
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                if (l != null) {
                    l.onVideoComplete();
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                if (l != null) {
                    l.onRewardedAdClosed();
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

    private static class SlotRewardItem implements RewardItem {
        private final float amount;
        private final String name;

        SlotRewardItem(GMAdSlotRewardVideo slot) {
            this.amount = slot == null ? 0f : slot.getRewardAmount();
            this.name = slot == null || slot.getRewardName() == null ? "" : slot.getRewardName();
        }

        @Override
        public boolean rewardVerify() {
            return true;
        }

        @Override
        public float getAmount() {
            return amount;
        }

        @Override
        public String getRewardName() {
            return name;
        }
    }
}
