/*
 * currentScale returns a fixed float and reset has an empty body, so neither keeps any state.
 */
package app.view;

public final class ViewUtils {

    public static float currentScale() {
        return 0.6702601f;
    }

    public static void reset() {
    }
}
