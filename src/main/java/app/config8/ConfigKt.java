/*
 * Each static method ignores its arguments and returns a fixed constant: isEnabled and
 * isLegacyMode return false, and the other three return hard-coded int or long values.
 */
package app.config8;

public final class ConfigKt {
    public static boolean isEnabled(long j, int i, int i2, float f) {
        return false;
    }

    public static int getBuildCode(float f, boolean z, String str) {
        return -1780931222;
    }

    public static long getSeedValue(boolean z, float f, String str) {
        return -7135326253651112680L;
    }

    public static boolean isLegacyMode(int i, String str) {
        return false;
    }

    public static int getRevision(boolean z, int i, double d) {
        return 2144465054;
    }
}
