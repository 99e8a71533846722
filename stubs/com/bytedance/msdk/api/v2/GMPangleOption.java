// Stand-in for GroMore's GMPangleOption (com.bytedance.msdk.api.v2): Pangle settings of the init
// config, built with a Builder; only kept.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    private final boolean isPaid;
    private final int titleBarTheme;
    private final boolean allowShowNotify;
    private final boolean allowShowPageWhenScreenLock;
    private final int[] directDownloadNetworkType;
    private final boolean useTextureView;
    private final String[] needClearTaskReset;
    private final String keywords;

    private GMPangleOption(Builder builder) {
        this.isPaid = builder.isPaid;
        this.titleBarTheme = builder.titleBarTheme;
        this.allowShowNotify = builder.allowShowNotify;
        this.allowShowPageWhenScreenLock = builder.allowShowPageWhenScreenLock;
        this.directDownloadNetworkType = builder.directDownloadNetworkType;
        this.useTextureView = builder.useTextureView;
        this.needClearTaskReset = builder.needClearTaskReset;
        this.keywords = builder.keywords;
    }

    public static class Builder {
        private boolean isPaid;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean allowShowPageWhenScreenLock;
        private int[] directDownloadNetworkType = new int[0];
        private boolean useTextureView;
        private String[] needClearTaskReset = new String[0];
        private String keywords;

        public Builder setIsPaid(boolean isPaid) {
            this.isPaid = isPaid;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... networkTypes) {
            this.directDownloadNetworkType = networkTypes == null ? new int[0] : networkTypes.clone();
            return this;
        }

        public Builder setIsUseTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activityNames) {
            this.needClearTaskReset = activityNames == null ? new String[0] : activityNames.clone();
            return this;
        }

        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        /**
         * Builds with no checks; the values are held but never read here, so none of them changes
         * any ad behaviour in this stub.
         */
        public GMPangleOption build() {
            return new GMPangleOption(this);
        }
    }
}
