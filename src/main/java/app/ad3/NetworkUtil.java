/*
 * Tells whether the device has a connected network and what kind it is. Both public methods go
 * through one shared lookup of the system ConnectivityManager's active network, which turns a null
 * context or a missing service into null.
 */
package app.ad3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's current network connection. */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no network is active, and both callers then treat the device as
        // offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** The connected network's type name (e.g. WIFI, MOBILE), or "" when offline. */
    public static String getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is active but not yet connected also yields "", the same case in which
        // isNetworkAvailable answers false.
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }
}
