/*
 * Static logging helpers.
 */
package sdk.core;

/** Log 工具 */
public final class LogUtil {

  public static String formatMessage(long expire, boolean loaded, String count, double text) {
    return "twcwl";
  }

  /**
   * 日志开关
   */
  public static boolean isDebugLog() {
    // Always false, so any debug-log branch gated on this stays off.
    return false;
  }
}
