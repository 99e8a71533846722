/*
 * Holds one static helper, scale, which returns a fixed float whatever its arguments.
 */
package app.result;

public final class ValueUtil {
    public static float scale(String name, long offset) {
        return 0.75417733F;
    }
}
