// Stand-in for GroMore's GMMediationAdSdk (com.bytedance.msdk.api.v2): SDK entry point. No ad
// service: initialize records the context and config; with a config the "mediation config" counts
// as loaded and every registered GMSettingConfigCallback is told on the main looper (a callback
// registered afterwards is told at once, also posted). Without initialize the config never loads.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final String SDK_VERSION = "0.0.0-standin";

    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();
    private static Context appContext;
    private static GMAdConfig adConfig;
    private static Activity unityBannerActivity;
    private static boolean configLoading;
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        synchronized (configCallbacks) {
            appContext = context == null ? null : context.getApplicationContext();
            adConfig = config;
            if (context == null || config == null || configLoading) {
                return;
            }
            configLoading = true;
            // configLoadSuccess turns true here, inside the initialize call itself and with no
            // network request; the SDK reports it only after it has fetched the mediation config.
            configLoaded = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<GMSettingConfigCallback> toTell;
                synchronized (configCallbacks) {
                    toTell = new ArrayList<>(configCallbacks);
                }
                for (GMSettingConfigCallback callback : toTell) {
                    boolean stillRegistered;
                    synchronized (configCallbacks) {
                        stillRegistered = configCallbacks.contains(callback);
                    }
                    if (stillRegistered) {
                        callback.configLoad();
                    }
                }
            }
        });
    }

    public static void initUnityForBanner(Activity activity) {
        // Only stores the activity; nothing initializes Unity here.
        unityBannerActivity = activity;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        boolean loaded;
        synchronized (configCallbacks) {
            if (!configCallbacks.contains(callback)) {
                configCallbacks.add(callback);
            }
            loaded = configLoaded;
        }
        if (loaded) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean stillRegistered;
                    synchronized (configCallbacks) {
                        stillRegistered = configCallbacks.contains(callback);
                    }
                    if (stillRegistered) {
                        callback.configLoad();
                    }
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (configCallbacks) {
            configCallbacks.remove(callback);
        }
    }

    public static String getSdkVersion() {
        // A fixed version string, not the SDK's own version.
        return SDK_VERSION;
    }
}
