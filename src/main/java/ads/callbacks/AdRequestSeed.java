/*
 * buildKey returns an empty string regardless of ratio and seed.
 */
package ads.callbacks;

public class AdRequestSeed {
  public static String buildKey(float ratio, long seed) {
    return "";
  }
}
