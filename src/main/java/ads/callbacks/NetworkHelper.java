/*
 * getVersionCode returns a fixed int and getNetworkType an empty string.
 */
package ads.callbacks;

public final class NetworkHelper {
    public static int getVersionCode() {
        return -1430693166;
    }

    public static String getNetworkType() {
        return "";
    }
}
