/*
 * Static flag helpers. computeCode and checkLimit return constants regardless of their arguments,
 * and reset does nothing.
 */
package sdk.core;

/** Flag 工具 */
public final class FlagUtil {

  public static int computeCode(int index, int value, float ratio) {
    return 1027875103;
  }

  public static void reset() {}

  public static boolean checkLimit(long time, double max, int index) {
    return true;
  }
}
