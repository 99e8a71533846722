/*
 * Static login helpers. getClassName returns the LoginModule interface name, and ratioLogin and
 * scoreLogin return fixed values.
 */
package sdk.core;

/** Login 工具 */
public final class LoginUtil {

  public static String getClassName(LoginModule loginModule) {
    return LoginModule.class.getName();
  }

  public static float ratioLogin(long index) {
    return 0.020351887f;
  }

  public static float scoreLogin(int index, String type, String count) {
    return 0.19278258f;
  }
}
