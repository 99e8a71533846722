/*
 * Static release-build constants: the version name and numeric version code, both kept as strings,
 * a signing key string, debug switched off and build type "release". The three methods return
 * fixed values whatever their arguments.
 */
package app.build;

public final class BuildInfo {
    public static float computeFactor() { return 0.77168137F; }
    public static int scaleCode(float factor) { return -1593499376; }
    public static int mixBits(boolean high, double ratio, long seed) { return -1344002789; }

    public static final String VERSION_NAME = "1.3.5";
    public static final String VERSION_CODE = "135";

    public static final String SIGNING_KEY = "kqpxhvfma8.ndjdmnd0.kqriwarem5";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
