/*
 * Static helpers that return constant values whatever arguments they receive: two methods return
 * fixed floats, two return false, and one returns a fixed negative int.
 */
package ads.express;

public final class FlagHelper {
    public static float fixedFloatFromInt(int arg0, long arg1, String arg2, boolean arg3) {
        return 0.3237139F;
    }
    public static float fixedFloatFromLong(long arg0, float arg1, float arg2) {
        return 0.074842095F;
    }
    public static boolean falseFromInt(String arg0, int arg1, double arg2) {
        return false;
    }
    public static boolean falseFromLong(float arg0, boolean arg1, double arg2) {
        return false;
    }
    public static int dummy2SS(long arg0) {
        return -1404978768;
    }
}
