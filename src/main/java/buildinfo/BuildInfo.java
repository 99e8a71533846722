/*
 * Holds compile-time build constants and static methods that ignore their arguments and each
 * return a fixed value.
 */
package buildinfo;

public final class BuildInfo {
	
    /**
     * These are compile-time constants, so other classes inline them; changing one means
     * recompiling those callers as well.
     */
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String versionName = "1.4.1";
    public static final String versionCode = "141";
    public static final String buildToken = "kqpxhvfma8.ndjdmnd0.eubpneim6";

    public static int fixedCode() {
        return -867453309;
    }

    public static boolean isEnabled(String input, boolean check) {
        return false;
    }

    public static double ratio(double weight, boolean enabled) {
        return 0.7314074668703313;
    }

    public static long seed(String seed, int weed, double val, long duration) {
        return -6435672130888460821L;
    }

    public static int sampleCode(boolean flag, double weight) {
        return 164812503;
    }
}
