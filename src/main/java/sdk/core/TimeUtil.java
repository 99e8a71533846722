/*
 * Both methods return fixed constants rather than the clock time or a conversion of sec.
 */
package sdk.core;

/** 时间工具 */
public final class TimeUtil {

  public static long toMillis(float sec) {
    return 3754927298321016542L;
  }

  public static long currentTime() {
    return -6428560696239632668L;
  }
}
