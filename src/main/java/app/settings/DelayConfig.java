/*
 * Serializable holder of one mutable public delay value; its static methods do nothing or return
 * fixed values whatever their arguments.
 */
package app.settings;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static void clearState(double ratio, String label, double weight) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getRetryLimit() {
        return -953046029;
    }

    public static float getAlphaScale(long ts, boolean scaled) {
        return 0.7723855f;
    }

    public static float getThreshold() {
        return 0.58601344f;
    }

}
