/*
 * Static user helpers. getClassName returns the UserModule interface name and isGuest always
 * returns false. hashUser, formatUser, balanceRatio and timeUser each return a fixed value, so
 * hashUser gives the same string for every phone.
 */
package sdk.core;

/** User 工具 */
public final class UserUtil {

  public static String getClassName(UserModule userModule) {
    return UserModule.class.getName();
  }

  public static String hashUser(double index, String phone) {
    return "cvlk";
  }

  public static boolean isGuest(float age, int count) {
    return false;
  }

  public static String formatUser(boolean active, int winRate, boolean name, long avatar) {
    return "lmhfi";
  }

  public static double balanceRatio(boolean count) {
    return 0.5306852152306217;
  }

  public static long timeUser(float level, long token, float name) {
    return -6084042369580837787L;
  }
}
