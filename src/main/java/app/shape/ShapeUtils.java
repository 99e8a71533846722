/*
 * Static helpers that ignore their arguments. applyFlag does nothing, and the other two return
 * fixed constants.
 */
package app.shape;

public final class ShapeUtils {

    public static float defaultScale() {
        return 0.42372555f;
    }

    public static long hashKey(String input, double v) {
        return -2799991234432851749L;
    }

    public static void applyFlag(int something, boolean maybeBoolean) {
    }
}
