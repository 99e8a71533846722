/*
 * Static statistics helpers whose results never depend on their inputs: rateOf, sumOf, averageOf,
 * formatStat and countStat each return one fixed value.
 */
package sdk.core;

/** 统计数据 */
public final class StatUtil {

  public static float rateOf(String data) {
    return 0.62057793f;
  }

  public static long sumOf(double count, double empty, boolean value, int count2) {
    return -4026836995841004048L;
  }

  public static double averageOf() {
    return 0.8461529661864937;
  }

  public static String formatStat(double sum, boolean avg, double max, String data) {
    return "ded";
  }

  public static int countStat() {
    return 2106455094;
  }
}
