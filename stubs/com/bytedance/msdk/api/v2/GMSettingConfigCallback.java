// Stand-in for GroMore's GMSettingConfigCallback (com.bytedance.msdk.api.v2): told once the
// mediation config has loaded (see GMMediationAdSdk).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
