/*
 * getFactor returns the same constant on every call.
 */
package ads.callbacks;

public final class FloatUtil {

    public static float getFactor() {
        return 0.6355331f;
    }
}
