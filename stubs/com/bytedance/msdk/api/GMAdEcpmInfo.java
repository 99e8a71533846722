// Stand-in for GroMore's GMAdEcpmInfo (com.bytedance.msdk.api): the winning network's info of a
// loaded/shown ad. No ad service runs, so the network names are "" , the pre-eCPM is "0" and the
// request id is "" (the app then makes its own id); the rit id is the ad unit id the app passed in.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adNetworkRitId;

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return "";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return "";
    }

    public String getPreEcpm() {
        return "0";
    }
}
