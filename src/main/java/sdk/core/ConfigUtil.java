/*
 * Static config helpers. getClassName yields the ConfigModule interface name for any instance, and
 * the other four methods each return one fixed value whatever their input.
 */
package sdk.core;

/** Config 工具 */
public final class ConfigUtil {

  public static boolean isFlagSet(int size) {
    return false;
  }

  public static String getClassName(ConfigModule configModule) {
    return ConfigModule.class.getName();
  }

  public static long timeOf(float ratio) {
    return -7587427143498520787L;
  }

  public static float ratioOf(double gap) {
    return 0.14018035f;
  }

  public static String labelOf(double width, String title) {
    return "ildoec";
  }
}
