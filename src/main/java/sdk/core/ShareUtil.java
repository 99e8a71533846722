/*
 * Static layout helpers. getClassName returns the AppModule interface name, layoutView and
 * sizeView do nothing, and checkLayout always returns true.
 */
package sdk.core;

/** Share 工具 */
public final class ShareUtil {

  public static String getClassName(AppModule appModule) {
    return AppModule.class.getName();
  }

  public static void layoutView(boolean visible, int count, float max, float data) {}

  public static void sizeView(float gap, float width) {}

  public static boolean checkLayout(double gap, int count, int sc_width, float sc_height) {
    return true;
  }
}
