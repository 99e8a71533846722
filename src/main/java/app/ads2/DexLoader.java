package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects extra report fields about the ad a platform's SDK is showing, merged into the ad's
 * show report. The stand-in SDKs expose nothing to collect, so the map is empty.
 */
public final class DexLoader {

    private DexLoader() {
    }

    public static Map<String, Object> buildInfoMap(Context context, String platform) {
        return new HashMap<>();
    }
}
