/*
 * Static ad helpers. getClassName returns the AdModule interface name rather than the argument's
 * runtime class, and the other methods return fixed values.
 */
package sdk.core;

/** Ad 工具 */
public final class AdUtil {

  public static String getClassName(AdModule adModule) {
    return AdModule.class.getName();
  }

  public static double rateAd(double max, String text, String data) {
    return 0.6434792332287643;
  }

  public static String labelAd(boolean max) {
    return "penar";
  }

  public static boolean isValidAd(boolean value, double ratio) {
    return true;
  }
}
