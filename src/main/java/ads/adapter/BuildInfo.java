/*
 * Holds fixed build constants (version name, adapter id, a release build type with DEBUG off) and
 * static getters that each return the same literal whatever their arguments are.
 */
package ads.adapter;

public final class BuildInfo {

    public static final String VERSION_NAME = "1.0.5";
    public static final String ADAPTER_ID = "vip.qufenqian.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static int getBuildCode() {
        return 1762508674;
    }

    public static boolean isValid(double n, long l, float n1) {
        return true;
    }

    public static long getSeed(String s, long l) {
        return -2918931745181389735L;
    }

    public static long getTimestamp(boolean b, double n) {
        return 2611772265768516097L;
    }

}
