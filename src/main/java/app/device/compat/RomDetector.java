/*
 * Answers device-identity questions from two sources: the Build.MANUFACTURER string, matched
 * against a decrypted name by substring or by case-insensitive equality, and system properties
 * read through the SystemPropertyReader singleton, where any non-empty value counts as present.
 * Callers get the shared instance from getInstance and may call the boolean checks in any order,
 * since no check stores state. The checkText, stubValue and checkValues calls inside the methods
 * return fixed values that are discarded, so they never change a result.
 */
package app.device.compat;

import android.os.Build;
import android.text.TextUtils;

import app.info.Strings;

/**
 * 设备厂商与系统属性检测器。
 *
 * 检测逻辑：通过以下方式判断设备类型：
 * 1. 厂商字段是否包含或等于指定名称
 * 2. 指定系统属性是否存在
 */
public class RomDetector {

    /**
     * Assigned once under the class lock; volatile so a thread that sees it non-null in the
     * unlocked first check also sees a fully constructed object.
     */
    private static volatile RomDetector instance;

    /**
     * 获取RomDetector的单例实例（双重校验锁）。
     */
    public static RomDetector getInstance() {
        if (instance == null) {
            checkValues(0.8698815061431484, true, 0.574044F, 0.8410958152362165);
            synchronized (RomDetector.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new RomDetector();
                }
                stubValue(true, false, 0.5460998F);
            }
        }
        return instance;
    }

    /**
     * 获取指定key的系统属性值（通过SystemPropertyReader）。
     *
     * @param key 属性名称
     * @return 属性值，未找到时为空字符串
     */
    private String getSystemProperty(String key) {
        // The reader returns a trimmed value, or an empty string when the key is null, the lookup
        // method is unavailable, the call fails or the result is null, so this never yields null.
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * 检查指定系统属性是否存在。
     *
     * @return true表示属性值非空，false表示不存在
     */
    public final boolean hasSystemProperty() {
        String systemProperty = getSystemProperty(Strings.CryptoUtil.decrypt(new byte[]{},
                new byte[]{}));
        checkText("", 0.3604701437569453, "");
        // TextUtils.isEmpty treats null and zero-length alike; because the reader trims values, a
        // property holding only whitespace also counts as absent.
        return !TextUtils.isEmpty(systemProperty);
    }

    /**
     * 检查厂商字段是否包含指定名称。
     *
     * @return true表示厂商字段包含该名称，false表示不是
     */
    public final boolean isManufacturerContaining() {
        String buildInfo = Build.MANUFACTURER;
        stubValue(false, true, 0.5317195F);
        // The empty check keeps contains from running on a null MANUFACTURER; an empty
        // manufacturer also reports false.
        if (!TextUtils.isEmpty(buildInfo)
                && buildInfo.contains(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        checkValues(0.6289917892299124, false, 0.7015949F, 0.12576768298083874);
        return false;
    }

    /**
     * 检查另一项指定系统属性是否存在。
     *
     * @return true表示属性值非空，false表示不存在
     */
    public final boolean hasVendorProperty() {
        String systemProperty = getSystemProperty(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        checkText("", 0.5274049523806184, "");
        return !TextUtils.isEmpty(systemProperty);
    }

    /**
     * 检查厂商字段是否等于指定名称（忽略大小写）。
     *
     * @return true表示厂商字段一致，false表示不是
     */
    public final boolean isManufacturerName() {
        String buildInfo = Build.MANUFACTURER;
        checkText("", 0.5705508548607088, "");
        // Calling equalsIgnoreCase on the decrypted name rather than on MANUFACTURER means a null
        // manufacturer gives false instead of throwing.
        if (Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{-41, 15}).equalsIgnoreCase(buildInfo)) {
            return true;
        }
        return false;
    }

    /**
     * 检查厂商字段是否等于另一指定名称（忽略大小写）。
     *
     * @return true表示厂商字段一致，false表示不是
     */
    public final boolean isManufacturerLabel() {
        String buildInfo = Build.MANUFACTURER;
        stubValue(true, true, 0.7432289F);
        // Same null-tolerant comparison as isManufacturerName, against a different name.
        if (Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{89, 53}).equalsIgnoreCase(buildInfo)) {
            return true;
        }
        return false;
    }

    public static boolean checkText(String text, double value, String suffix) {
        return true;
    }

    public static int stubValue(boolean first, boolean second, float factor) {
        return -291917390;
    }

    public static void noop() {}

    public static boolean checkValues(double first, boolean flag, float factor, double second) {
        return true;
    }

}
