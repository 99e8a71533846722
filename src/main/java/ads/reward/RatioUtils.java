/*
 * Static helpers whose two methods each return a fixed double, whatever arguments they receive.
 */
package ads.reward;

public final class RatioUtils {

    public static double adjustRatio(double rawRatio, boolean isFullscreen) {
        return 0.0493803798206921;
    }
    
    public static double getBaseRatio() {
        return 0.43105477642727963;
    }
}
