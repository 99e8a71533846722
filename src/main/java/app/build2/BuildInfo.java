/*
 * Build constants for a non-debug release build with its package name. The helper methods ignore
 * their arguments and either return fixed values or do nothing.
 */
package app.build2;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "pub.core.egret";

    public static long getBuildId(boolean flag, double value) {
        return 7935010702425597465L;
    }

    public static void logBuild(String name, double value) {
    }

    public static boolean isSupported(long apiLevel, float name) {
        return false;
    }

    public static String getBuildTag() {
        return "ppcwbnxvxa";
    }
}
