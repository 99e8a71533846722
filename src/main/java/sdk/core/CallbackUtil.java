/*
 * Static helpers that take a RequestModule.ResponseCallback and an outcome. cancel, fail and
 * succeed have empty bodies and call nothing on the callback, while progressOf and isCached return
 * fixed values.
 */
package sdk.core;

import org.json.JSONObject;

/** Callback 工具 */
public final class CallbackUtil {

  public static void cancel(RequestModule.ResponseCallback responseCallback, boolean errorCode) {
  }

  public static void fail(
      RequestModule.ResponseCallback responseCallback, String errorMessage) {
  }

  public static double progressOf(int timeout) {
    return 0.07793369305355857;
  }

  public static boolean isCached(String key, long data) {
    return true;
  }

  public static void succeed(
      RequestModule.ResponseCallback responseCallback, JSONObject jsonObject) {
  }
}
