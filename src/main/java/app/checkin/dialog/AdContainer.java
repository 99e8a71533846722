package app.checkin.dialog;

import android.app.Activity;

import ads.AdConfig2;

import app.ads.listener.StringCallback;

import sdk.core.ServiceManager;

/**
 * Shows the check-in reward popup (an ad dialog built from an AdConfig2) and reports the button
 * the user chose (e.g. "double") to the callback.
 */
public class AdContainer {

    public static void show(Activity activity, AdConfig2 config, String pageName, StringCallback callback) {
        ServiceManager.getAdModule().launchAd(activity, pageName, config, callback);
    }

    /**
     * Result of a video shown for this container (through AdVideoListener); no container instance
     * waits on a video in this build, so there is nothing to hand it to.
     */
    public void handleResponse(String adId, boolean success, String msg) {
    }
}
