package app.util;

import android.app.Application;

import ads.reward.AdUtils;

/**
 * Work that may start only after the user accepted the privacy terms on the first run: the ad
 * SDK is told that the consent was given.
 */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    public static void init(Application application) {
        AdUtils.enableTracking();
    }
}
