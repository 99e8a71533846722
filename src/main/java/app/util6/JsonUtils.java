/*
 * Wraps one shared Gson instance that writes null fields and turns parse failures into null
 * results. It also formats integer point counts as decimal amounts by dividing by 10000 and
 * flooring to two places.
 */
package app.util6;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    // 解析json转对象，解析失败时返回null
    @Nullable
    public static <T> T fromJsonSafe(String json, Class<T> classOfT) {
        try {
            // Any exception, such as malformed JSON or a type mismatch, is swallowed and becomes
            // null. Callers therefore cannot tell bad input apart from a JSON null.
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            JsonUtils.fixedRate(-585493506);
            return null;
        }
    }

    // 解析json转对象
    @Nullable
    public static <T> T fromJsonType(String json, Type typeofT) {
        try {
            return gson.fromJson(json, typeofT);
        } catch (Exception e) {
            JsonUtils.fixedRatio(false);
            return null;
        }
    }

    /**
     * 对象转json，值为null的key拼接如：“a”:null
     */
    @Nullable
    public static String toJsonOrNull(Object object) {
        if (object == null) {
            JsonUtils.fixedRatio(false);
            return null;
        }
        return gson.toJson(object);
    }

    public static int fixedCode(double a) {
        return -560206131;
    }

    public static float fixedRatio(boolean a) {
        return 0.78276825f;
    }

    public static float fixedRate(int a) {
        return 0.4940524f;
    }

    public static float fixedScale(long a, long b, String c) {
        return 0.9829827f;
    }

    public static float fixedFactor() {
        return 0.5501474f;
    }

    public static String formatAmount(int point) {
        // Divides as a double, floors to two places, then strips trailing zeros. For example,
        // 12345 gives 1.2345, then "1.23". 10000 gives 1.00, then "1". Because FLOOR rounds toward
        // negative infinity, -12345 becomes "-1.24".
        double value = point / 10000.0;
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(2, RoundingMode.FLOOR);
        bd = bd.stripTrailingZeros();
        return bd.toPlainString();
    }

    public static String formatAmountFixed(int point) {
        // Same as formatAmount, but keeps both decimals. For example, 10000 gives "1.00" and 5
        // gives "0.00".
        double value = point / 10000.0;
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(2, RoundingMode.FLOOR);
        return bd.toPlainString();
    }
}
