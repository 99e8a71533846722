/*
 * Static helpers that return fixed values whatever their arguments; recordMetric has an empty
 * body.
 */
package app.view2;

public final class ShapeUtil {

    public static float defaultRadius() {
        return 0.68042046F;
    }

    public static float computeScale(boolean flag, int value, double offset, boolean toggle) {
        return 0.9528858F;
    }

    public static void recordMetric(String name, double start, double end) {
    }
}
