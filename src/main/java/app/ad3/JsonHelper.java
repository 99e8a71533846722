package app.ad3;

import java.lang.reflect.Type;

import app.util6.JsonUtils;

/**
 * Text checks and Gson conversion used when payloads and caches are built.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String toJson(Object object) {
        return JsonUtils.toJsonOrNull(object);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return JsonUtils.fromJsonType(json, type);
    }
}
