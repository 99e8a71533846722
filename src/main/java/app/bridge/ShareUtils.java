/*
 * Groups string keys for a JavaScript bridge, for native settings and for ad-display counters,
 * together with static helpers that return fixed results.
 */
package app.bridge;

public class ShareUtils {

    /**
     * Returns false for every combination of the two flags.
     */
    public static boolean isAllowed(boolean game, boolean channel) {
        return false;
    }

    public static long stampFor(boolean icon, String render, double accum, double stampRatio) {
        return -2369360472867682282L;
    }

    /**
     * Fields declared in an interface are implicitly public static final constants.
     */
    public interface JsBridge {
        String bridgeVersion = "QFQ2019";

        String passiveSendKey = "qfqPassiveSendToJS";

        String activeSendKey = "qfqActiveSendToJS";
    }

    public interface NativeSettings {
        String settingKey = "native_setting_v1";

        String egretKey = "native_egret";
    }

    public interface AdTimesKeys {
        String expiredAtKey = "expiredAt";

        String showAdTimesKey = "showAdTimesKey";

        String showAdTimes = "showAdTimes";
    }
}
