// Stand-in for GroMore's PangleNetworkRequestInfo (com.bytedance.msdk.adapter.pangle): the
// fallback Pangle app id / code id a splash load may carry; only kept.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
