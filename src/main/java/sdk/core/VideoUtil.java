/*
 * getClassName returns the VideoModule interface name, and encodeKey returns a constant whatever
 * its inputs.
 */
package sdk.core;

/** Video 工具 */
public final class VideoUtil {

  public static String getClassName(VideoModule videoModule) {
    return VideoModule.class.getName();
  }

  public static String encodeKey(String s, float v) {
    return "kkvg";
  }
}
