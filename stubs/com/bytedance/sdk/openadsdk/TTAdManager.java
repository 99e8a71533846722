// Stand-in for the Pangle (CSJ) ad SDK's TTAdManager (com.bytedance.sdk.openadsdk): hands out the stand-in
// loader (TTAdNative) for a context and tells the stand-in's version string.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    /** A loader bound to the given context (an Activity for ads shown in a view); null gives a loader whose loads report onError. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return StandIn.SDK_VERSION;
    }
}
