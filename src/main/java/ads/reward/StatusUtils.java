/*
 * Static screen-status helpers with fixed results: a constant scale, true from isEnabled, a fixed
 * label string, and applyState does nothing.
 */
package ads.reward;

public final class StatusUtils {
    
    public static float getScale(boolean isFullscreen, long screenId) {
        return 0.7271042F;
    }
    
    public static boolean isEnabled(long screenId) {
        return true;
    }
    
    public static void applyState(double ratio, boolean isFullscreen) {
    }
    
    public static String getLabel(double ratio) {
        return "dgvvtxvywm";
    }
}
