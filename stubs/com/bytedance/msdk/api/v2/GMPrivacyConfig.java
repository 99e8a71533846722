// Stand-in for GroMore's GMPrivacyConfig (com.bytedance.msdk.api.v2): privacy switches the app
// overrides; the defaults give no device values and allow nothing.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseMacAddress() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }
}
