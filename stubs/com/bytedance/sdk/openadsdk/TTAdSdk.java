// Stand-in for the Pangle (CSJ) ad SDK's entry point TTAdSdk (com.bytedance.sdk.openadsdk):
// getAdManager() gives the stand-in TTAdManager, the only way to get one (for getTtAdManager()).
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
