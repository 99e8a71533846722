/*
 * Non-instantiable holder of static methods, each returning one fixed literal regardless of the
 * arguments passed.
 */
package ads.adapter;

public final  class ConstantProvider {

  private ConstantProvider() {}

  public static float getFactor(int n, float limit, String s) {
    return 0.8541673F;
  }

  public static long getDelay(int j, long l, boolean b, String s) {
    return -7268770360968670120L;
  }

  public static String getLabel(boolean b) {
    return "usoxgwmoq";
  }

}
