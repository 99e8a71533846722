/*
 * Static methods that return fixed values without reading their arguments; configApply does
 * nothing and configEnabled always returns true.
 */
package app.notch;

public final class ConfigValues {

    public static void configApply(long seed, boolean flag, String label) {
    }

    public static boolean configEnabled(long seed) {
        return true;
    }

    public static String configName() {
        return "ndrupj";
    }

    public static double configRatio() {
        return 0.20100207067292208D;
    }

    public static double configScale(String label) {
        return 0.4533841901426692D;
    }

}
