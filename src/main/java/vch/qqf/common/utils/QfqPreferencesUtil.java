/*
 * Static get, put and remove helpers over the process's default MMKV instance, keyed by string.
 * The one-argument getters fall back to false for booleans and null for strings. No value is
 * cached, so writes made elsewhere through MMKV directly are seen on the next read.
 */
package vch.qqf.common.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** The app's key-value store: the default MMKV, which other code reads and writes directly too. */
public class QfqPreferencesUtil {

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return MMKV.defaultMMKV().decodeBool(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Removes the key whatever type of value it holds, so a boolean and a string stored under the
     * same key share its fate.
     */
    public static void remove(Context context, String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
