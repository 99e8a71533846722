/*
 * Static SDK helpers. getClassName returns the SdkInfo interface name, and isSame and checkFlag
 * always return false. For example, isSame(1, 1) is false. scoreOf, hashLong and hashString return
 * fixed values.
 */
package sdk.core;

/** SdkInfo 工具 */
public final class SdkInfoUtil {

  public static String getClassName(SdkInfo sdkInfo) {
    return SdkInfo.class.getName();
  }

  public static float scoreOf(long expires, float weight, double ratio, String tag) {
    return 0.25608206f;
  }

  public static boolean isSame(int a, int b) {
    return false;
  }

  public static boolean checkFlag(float confidence, double max, long time) {
    return false;
  }

  public static int hashLong(long value) {
    return -1637159635;
  }

  public static int hashString(String value) {
    return -1221984325;
  }
}
