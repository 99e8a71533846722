// Stand-in for GroMore's GMAdSlotBanner (com.bytedance.msdk.api.v2.slot): banner request
// settings, built with a Builder; only kept (the stand-in banner does not refresh).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

public class GMAdSlotBanner {
    private final GMAdSlotBaiduOption baiduOption;
    private final int bannerSize;
    private final int width;
    private final int height;
    private final int refreshTime;
    private final boolean allowShowCloseBtn;
    private final boolean bidNotify;

    private GMAdSlotBanner(Builder builder) {
        this.baiduOption = builder.baiduOption;
        this.bannerSize = builder.bannerSize;
        this.width = builder.width;
        this.height = builder.height;
        this.refreshTime = builder.refreshTime;
        this.allowShowCloseBtn = builder.allowShowCloseBtn;
        this.bidNotify = builder.bidNotify;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int bannerSize;
        private int width;
        private int height;
        private int refreshTime;
        private boolean allowShowCloseBtn;
        private boolean bidNotify;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            this.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
