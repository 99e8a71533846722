/*
 * Adapts the QfqDataLoader interface to the ads layer: the config value is the user id cached by
 * AdUtils, and both status checks answer false.
 */
package app.sdk.qfq.loader;

import ads.reward.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        // Whatever AdUtils has cached is passed straight through to the caller.
        return AdUtils.getCachedUserId();
    }

    @Override
    public boolean isInstallExpired() {
        // Fixed at false, so callers never see the install as expired.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    /**
     * Each static fallback method returns a fixed literal and ignores its arguments.
     */
    public static float fallbackFloat(String tag, int value) {
        return 0.31360483F;
    }

    public static int fallbackInt(long flags, long value, int bias) {
        return -650999766;
    }

    public static double fallbackDouble(int flags, String tag, int value, long timestamp) {
        return 0.06248536029443286;
    }

    public static boolean fallbackFlag(long seed, double weight, long flags, double ratio) {
        return false;
    }

    public static float fallbackScale(double time) {
        return 0.77557886F;
    }
}
