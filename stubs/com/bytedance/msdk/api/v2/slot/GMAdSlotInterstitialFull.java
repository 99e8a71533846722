// Stand-in for GroMore's GMAdSlotInterstitialFull (com.bytedance.msdk.api.v2.slot):
// interstitial-full request settings, built with a Builder; only kept.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotInterstitialFull {
    private final GMAdSlotBaiduOption baiduOption;
    private final GMAdSlotGDTOption gdtOption;
    private final int width;
    private final int height;
    private final float volume;
    private final int orientation;
    private final boolean bidNotify;
    private final String userId;
    private final int downloadType;

    private GMAdSlotInterstitialFull(Builder builder) {
        this.baiduOption = builder.baiduOption;
        this.gdtOption = builder.gdtOption;
        this.width = builder.width;
        this.height = builder.height;
        this.volume = builder.volume;
        this.orientation = builder.orientation;
        this.bidNotify = builder.bidNotify;
        this.userId = builder.userId;
        this.downloadType = builder.downloadType;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private int width;
        private int height;
        private float volume;
        private int orientation;
        private boolean bidNotify;
        private String userId;
        private int downloadType;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            this.gdtOption = option;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
