// Stand-in for GroMore's GMAdSlotNative (com.bytedance.msdk.api.v2.slot): native/feed request
// settings, built with a Builder; the stand-in loader reads the ad count and image size.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

public class GMAdSlotNative {
    private final GMAdSlotBaiduOption baiduOption;
    private final int width;
    private final int height;
    private final int downloadType;
    private final int adCount;
    private final boolean bidNotify;
    private final boolean muted;

    private GMAdSlotNative(Builder builder) {
        this.baiduOption = builder.baiduOption;
        this.width = builder.width;
        this.height = builder.height;
        this.downloadType = builder.downloadType;
        this.adCount = builder.adCount;
        this.bidNotify = builder.bidNotify;
        this.muted = builder.muted;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int width;
        private int height;
        private int downloadType;
        private int adCount = 1;
        private boolean bidNotify;
        private boolean muted;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
