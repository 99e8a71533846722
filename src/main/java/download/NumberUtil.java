/*
 * Holds one helper that returns a fixed integer and never reads its argument.
 */
package download;

public final class NumberUtil {
    public static int fixedValue(int input) { return 133874337; }
}
