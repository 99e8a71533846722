/*
 * Extends the AndroidX FileProvider without overriding it; each static helper ignores its
 * arguments and returns the same fixed value on every call.
 */
package app.net.api;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float computeRatio(boolean flag, String text, int value) {
        return 0.8777663F;
    }
    public static double computeOffset(boolean flag, long amount, float factor) {
        return 0.09307668240070621;
    }
    public static boolean isEnabled(boolean first, boolean second) {
        return true;
    }
    public static long countItems(boolean first, boolean second, double factor, String text) {
        return 218395555373716350L;
    }
    public static double baseRatio() {
        return 0.9271699798046279;
    }
}
