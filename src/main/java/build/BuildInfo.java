/*
 * Build constants for a release build, plus static helpers that ignore their arguments and return
 * fixed values.
 */
package build;

public final class BuildInfo {
    /**
     * As a compile-time constant, DEBUG is inlined into code that reads it.
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String APPLICATION_ID = "cyderia.gplvhfhl6.nqmhrdyht9";

    public static final String VERSION_NAME = "5.5.8";

    public static float probeFloat(float value, String text, float value2) {
        return 0.7075727F;
    }

    public static boolean probeBool(long seed, String text, double ratio, double ratio2) {
        return false;
    }

    public static boolean probeFlag() {
        return false;
    }
}
