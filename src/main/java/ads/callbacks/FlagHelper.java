/*
 * isMatch returns false for any text and flag, and computeRate always returns one constant.
 */
package ads.callbacks;

public final class FlagHelper {
    public static boolean isMatch(String text, boolean flag) {
        return false;
    }

    public static double computeRate(int count) {
        return 0.5422242745717529;
    }
}
