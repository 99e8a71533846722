/*
 * AdListener subclass used as the config whose inherited onShouldOverride and onIntercept the
 * manager's web listener forwards to; its onReady does nothing.
 */
package floatwindow;

import AdCallbacks2.AdListener;

public class FloatWindowConfig extends AdListener{
    @Override
    public void onReady() {
    }

    public static int fixedCode(String key, long seed, float weight) {
        return 1693620128;
    }

    public static String label(float scale) {
        return "nyr";
    }
}
