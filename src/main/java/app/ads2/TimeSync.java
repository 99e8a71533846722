package app.ads2;

import sdk.core.ConfigModule;
import sdk.core.ServiceManager;

/**
 * Time source of the reports, and the config refresh run after the device clock changed
 * (TimeSyncReceiver): the time-limited config cache is read again through the config module.
 */
public final class TimeSync {

    private TimeSync() {
    }

    /** Current time in milliseconds as sent with the reports. */
    public static long getServerTime() {
        return System.currentTimeMillis();
    }

    public static void fetchConfig(ConfigModule.ConfigDataCallback callback) {
        ConfigModule module = ServiceManager.getConfigModule();
        if (module != null) {
            module.fetchConfig(callback);
        }
    }
}
