package app.ad3;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counters kept in the default MMKV that expire at the end of the day they were saved on
 * (an expired counter reads as 0, so priority rotations start over each day).
 */
public final class AdExpiryStore {

    private static final String DAY_SUFFIX = "_day";

    private AdExpiryStore() {
    }

    public static int loadInt(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (!today().equals(mmkv.decodeString(key + DAY_SUFFIX, ""))) {
            return 0;
        }
        return mmkv.decodeInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
        mmkv.encode(key + DAY_SUFFIX, today());
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
