/*
 * Static string helpers: an emptiness check that is true for null or zero length, String.format
 * with the default locale, and JSON conversion through JsonUtils.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;

import app.util6.JsonUtils;

public class QfqStringUtil {

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        return JsonUtils.toJsonOrNull(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return JsonUtils.fromJsonSafe(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return JsonUtils.fromJsonType(json, typeOfT);
    }
}
