/*
 * computeBucket returns the same int whatever its four arguments are.
 */
package ads.callbacks;

public final class ColorHelper {
    public static int computeBucket(boolean flag, double min, double max, float ratio) {
        return -601414166;
    }
}
