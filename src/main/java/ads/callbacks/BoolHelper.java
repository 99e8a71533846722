/*
 * isEnabled returns false whatever flag it is given.
 */
package ads.callbacks;

public final class BoolHelper {
    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
