// Stand-in for GroMore's GMAdSlotBaiduOption (com.bytedance.msdk.api.v2.slot.paltform, the SDK's
// own spelling): Baidu settings of an ad slot, built with a Builder; only kept.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private final BaiduRequestParameters baiduRequestParameters;

    private GMAdSlotBaiduOption(Builder builder) {
        this.baiduRequestParameters = builder.baiduRequestParameters;
    }

    public static class Builder {
        private BaiduRequestParameters baiduRequestParameters;

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            this.baiduRequestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(this);
        }
    }
}
