// Stand-in for GroMore's GMAdConfig (com.bytedance.msdk.api.v2): the init config, built with a
// Builder; values are only kept (GMMediationAdSdk.initialize records the object).
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final String publisherDid;
    private final boolean openAdnTest;
    private final GMConfigUserInfoForSegment userInfoForSegment;
    private final GMPangleOption pangleOption;
    private final GMPrivacyConfig privacyConfig;

    private GMAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
        this.publisherDid = builder.publisherDid;
        this.openAdnTest = builder.openAdnTest;
        this.userInfoForSegment = builder.userInfoForSegment;
        this.pangleOption = builder.pangleOption;
        this.privacyConfig = builder.privacyConfig;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private String publisherDid;
        private boolean openAdnTest;
        private GMConfigUserInfoForSegment userInfoForSegment;
        private GMPangleOption pangleOption;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfoForSegment) {
            this.userInfoForSegment = userInfoForSegment;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            this.pangleOption = pangleOption;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        /**
         * Builds with no checks on the values; the object has no getters and nothing here reads
         * it, whereas the SDK applies these settings on initialize.
         */
        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
