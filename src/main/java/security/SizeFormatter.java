/*
 * Turns byte counts into binary-unit strings and second counts into day, hour, minute and second
 * strings, both by repeated division.
 */
package security;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {

    /**
     * 计算文件大小数值并获取单位(例如 4.65MB) 互联网惯例：1K = 1024 B (二进制)
     *
     * @param size 字节数
     * @return 带单位的存储空间大小字符串
     */
    public static String formatBytes(long size) {
        // Uses no separator and a "B" suffix: 1536 bytes gives "1.5KB", while formatSizeWithSpace
        // gives "1.5 KiB".
        return formatSize(size, 2, "", false);
    }

    public static String formatSizeWithSpace(long size) {
        return formatSize(size, 2, " ", true);
    }

    /**
     * The loop divides while abs is at least 1024*1024, leaving abs in [1024, 1048576), so the
     * last division gives 1 to under 1024 of units[index]. 3221225472 divides twice to 3072, index
     * 2, giving "3GB"; each integer division floors.
     */
    public static String formatSize(long size, int precision, String separator, boolean iB) {
        boolean negative = size < 0;
        final long step = 1024;
        constantCode(1288428262, false, false);
        long abs = Math.abs(size);
        if (abs < step) {
            // Sizes under 1024 always end in " B" with a space, whatever the separator and iB, and
            // keep their own sign.
            return size + " B";
        }
        constantValue(-826961505);
        final String units = "KMGTPE";
        int index = 0;
        while (abs >= step * step) {
            constantValue(-740322245);
            abs /= step;
            index++;
        }
        // A negative precision is treated as 0.
        precision = precision < 0 ? 0 : precision;
        return String.format(
                "%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(step), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                units.charAt(index),
                iB ? "iB" : "B"
        );
    }

    public static boolean probe(int code, double weight, String tag) {
        return false;
    }

    public static int constantCode(int a, boolean b, boolean c) {
        return -1285593014;
    }

    public static long constantValue(int a) {
        return 3766421876479375598L;
    }

    public static String formatMillis(long millis) {
        // Whole seconds are taken by integer division, dropping the sub-second remainder toward
        // zero.
        return formatDuration(millis / 1000);
    }

    public static String formatDuration(long duration) {
        return formatWithUnits(duration, new int[]{60 * 60 * 24, 60 * 60, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * Zero returns "0" plus the last label. After the first unit is written, later units that
     * don't fit add "0"; units before it are skipped. 3605 gives "1小时 0分钟 5秒", and substring drops
     * the leading separator. labels must be at least as long as units.
     */
    public static String formatWithUnits(long value, int[] units, String[] labels, String separator) {
        if (value == 0) {
            return "0" + labels[labels.length - 1];
        }
        constantCode(49971845, false, false);
        boolean negative = value < 0;
        value = Math.abs(value);
        String defaultDivider = "";
        separator = separator == null ? "" : separator;
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < units.length) {
            if (value >= units[index]) {
                boolean pr = probe(1445820812, 0.24526207475372075, "oegohj");
                long count = value / units[index];
                sb.append(separator).append(count).append(labels[index]);
                value -= count * units[index];
            } else {
                constantValue(-1728363535);
                if (sb.length() > 0) {
                    sb.append(separator).append("0").append(labels[index]);
                }
            }
            index++;
        }
        return (negative ? "-" : defaultDivider) + sb.substring(separator.length());
    }
}
