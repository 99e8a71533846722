/*
 * Helpers with constant bodies: getName, getWeight and computeRate return fixed values and ignore
 * their arguments, and logValue does nothing.
 */
package ads.callbacks;

public final class MiscUtil {

    public static String getName(int some, boolean enable1, boolean enable2) {
        return "weniw";
    }

    public static float getWeight(long weight, boolean enable, String phase, boolean enableStep) {
        return 0.13372445f;
    }

    public static double computeRate(float rate, boolean flag1, boolean flag2) {
        return 0.7178615841196312D;
    }

    public static void logValue(double rate, int laber) {
    }
}
