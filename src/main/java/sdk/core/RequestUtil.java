/*
 * Static request helpers. getClassName returns the RequestModule interface name, isValidRequest
 * always returns false and checkRequest always returns true. buildTag and ratioRequest return
 * fixed values, and notifyRequest does nothing.
 */
package sdk.core;

/** Request 工具 */
public final class RequestUtil {

  public static String getClassName(RequestModule requestModule) {
    return RequestModule.class.getName();
  }

  public static boolean isValidRequest(String size, float passed, double count, int count2) {
    return false;
  }

  public static String buildTag(boolean capacity) {
    return "vanynvqt";
  }

  public static boolean checkRequest(float value, int b, double ratio, boolean avg) {
    return true;
  }

  public static double ratioRequest(boolean active, String userId, boolean type) {
    return 0.33306707424794246;
  }

  public static void notifyRequest(int max, boolean value) {}
}
