// Stand-in for the Pangle (CSJ) ad SDK's entry point TTAdSdk (com.bytedance.sdk.openadsdk): init reports
// success on the main looper (failure only without a context), isInitSuccess() reflects it, getAdManager()
// gives the stand-in TTAdManager (its getSDKVersion() tells the stand-in's version).
// Nothing in the app calls it yet; kept for whoever starts the SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static volatile boolean initSuccess;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        init(context, config, null);
        return AD_MANAGER;
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        final boolean ok = context != null;
        if (ok) {
            initSuccess = true;
        }
        if (callback != null) {
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        callback.success();
                    } else {
                        callback.fail(StandIn.ERROR_NO_CONTEXT, StandIn.errorMessage(StandIn.ERROR_NO_CONTEXT));
                    }
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
