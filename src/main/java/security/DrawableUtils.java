package security;

import android.graphics.drawable.GradientDrawable;

/**
 * Drawable helpers of the base screens.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** A top-to-bottom linear gradient through the given colours. */
    public static GradientDrawable createGradientDrawable(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
