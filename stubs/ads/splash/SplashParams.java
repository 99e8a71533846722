// Stand-in for the vivo ad SDK's splash request params (the app imports them renamed as ads.splash.SplashParams).
package ads.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * A builder-made splash request that stores the timeout, app name and version, back-URL info and
 * ad type, but only the position id can be read back; ints that are never set stay 0.
 */
public class SplashParams {

    private final String positionId;
    private final int timeout;
    private final String appName;
    private final String appVersion;
    private final BackUrlInfo backUrlInfo;
    private final int adType;

    private SplashParams(Builder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.appName = builder.appName;
        this.appVersion = builder.appVersion;
        this.backUrlInfo = builder.backUrlInfo;
        this.adType = builder.adType;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;
        private int timeout;
        private String appName;
        private String appVersion;
        private BackUrlInfo backUrlInfo;
        private int adType;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public SplashParams build() {
            return new SplashParams(this);
        }
    }
}
