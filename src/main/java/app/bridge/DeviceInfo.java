/*
 * Static accessors that return fixed values; the version code, build stamp and ratio never depend
 * on the arguments passed.
 */
package app.bridge;

public final class DeviceInfo {
    public static int versionCode() {
        return 313408035;
    }
    public static long buildStamp(long willDestroy, long timeout, String scale, int count) {
        return 1554193089273399970L;
    }
    public static double ratioOf(float offset) {
        return 0.7087004141255411d;
    }
}
