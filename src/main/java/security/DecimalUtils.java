/*
 * Formats ints stored as ten-thousandths by dividing by 10000 and flooring to a scale, either
 * trimming trailing zeros or keeping a fixed scale, and parses integer meta-data read through
 * ChannelUtils.
 */
package security;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.core.ServiceManager;

/**
 * 十进制工具类
 *
 */
public class DecimalUtils {
    public static int defaultValue() {
        return 1521279909;
    }

    public static String noopTag() {
        return "frf";
    }

    /**
     * 除以10000后保留两位小数（向下取整），去掉结尾多余的0
     */
    public static String formatTrimmed(int decimal) {
        return formatTrimmedWithSuffix(decimal, "");
    }

    /**
     * 除以10000后保留两位小数（向下取整），去掉结尾多余的0，并追加单位
     */
    public static String formatTrimmedWithSuffix(int decimal, String unit) {
        return formatTrimmedScale(decimal, 2, unit);
    }

    /**
     * 除以10000后按指定位数向下取整，去掉结尾多余的0，并追加单位
     */
    public static String formatTrimmedScale(int decimal, int scale, String unit) {
        // 12345 at scale 2 is 1.2345, floored to "1.23"; -12345 floors to "-1.24"; 10000 becomes
        // "1". toPlainString keeps 100000, stripped to 1E+1, printing as "10".
        BigDecimal num = BigDecimal.valueOf(decimal);
        return num.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    /**
     * 除以10000后保留两位小数（向下取整）
     * 小数点后固定输出两位，即使此时小数点后面是0，也要输出
     */
    public static String formatFixed(int decimal) {
        return formatFixedWithSuffix(decimal, "");
    }

    /**
     * 除以10000后保留两位小数（向下取整），并追加单位
     * 小数点后固定输出两位，即使此时小数点后面是0，也要输出
     */
    public static String formatFixedWithSuffix(int decimal, String unit) {
        return formatFixedScale(decimal, 2, unit);
    }

    /**
     * Same as formatTrimmedScale but without stripping, so 10000 at scale 2 gives "1.00".
     */
    public static String formatFixedScale(int decimal, int scale, String unit) {
        BigDecimal num = BigDecimal.valueOf(decimal);
        return num.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static String formatDecimal(double decimal, int scale, String unit) {
        // BigDecimal.valueOf(double) starts from the double's shortest decimal text, so 12345.6
        // divides exactly to 1.23456 before flooring.
        BigDecimal num = BigDecimal.valueOf(decimal);
        return num.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    /**
     * 读取 meta-data 中的整数值，无效时返回 -1
     */
    public static int readMetaInt(Context context, String key) {
        // readMeta gives "" on failure and "null" for a missing key, and both lead to -1.
        // isDigitsOnly rejects signs, so "-5" also gives -1, while a digit string beyond int range
        // makes Integer.valueOf throw NumberFormatException.
        String result = ChannelUtils.readMeta(context, key)
                .trim();
        noopTag();
        if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
            return Integer.valueOf(result);
        }
        return -1;
    }

    /**
     * 读取当前应用 meta-data 中的整数值，无效时返回 -1
     */
    public static int readAppMetaInt(String key) {
        // Same as readMetaInt, but reads from the application held by ServiceManager.
        String result = ChannelUtils.readMeta(ServiceManager.getInstance().getApplication(), key)
                .trim();
        noopTag();
        if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
            return Integer.valueOf(result);
        }
        return -1;
    }

}
