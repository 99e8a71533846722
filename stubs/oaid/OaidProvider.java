// Stand-in for the OAID reader of the Android_CN_OAID library (DeviceID): no vendor OAID service
// exists here, so the device is reported as unsupported and a fetch answers with an error.
package oaid;

import android.content.Context;

public final class OaidProvider {

    private OaidProvider() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
        }
    }
}
