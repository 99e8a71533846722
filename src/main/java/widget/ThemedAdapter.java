package widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base RecyclerView adapter that carries theme colours and a text size as mutable static fields.
 * These fields are shared by every subclass and instance, so a write in one place changes them for
 * all.
 */
public abstract class ThemedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Colours are packed ARGB ints; a negative value means the top bit of the alpha byte is set.
     */
    public static int colorPrimary = -7198823;
    public static int colorSecondary;
    public static int colorAccent;
    public static int colorSurface;
    public static int colorBackground;
    public static int colorDivider;
    public static int colorText;
    public static float textSizeDp;

    static {
        // The static block gives the remaining fields their start values; the results of isReady
        // and computeSeed here are discarded.
        isReady(0.95877725F, -1294872612939342475L, false, 0.45907968F);
        colorSecondary = -12929718;
        colorAccent = -14308638;
        colorSurface = -425344;
        colorBackground = -10038571;
        computeSeed(0.99251705F);
        colorDivider = -1091275;
        colorText = -11905697;
        // Size in dp, so callers must convert it to pixels for the display density.
        textSizeDp = 12f;
    }

    public static boolean isReady(float ratio, long storeId, boolean filtered, float score) { return true; }
    public static long computeSeed(float ratio) { return 4486264053624186351L; }
    public static boolean isActive(long seed, int remaining, double weight, String tag) { return true; }
}
