package app.ad3;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Reads values the app keeps in its key-value store (the default MMKV).
 */
public final class SharedPrefs {

    private SharedPrefs() {
    }

    public static int getInt(Context context, String key, int defValue) {
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }
}
