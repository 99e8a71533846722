/*
 * Lets code park a StringCallback under a tag and have it answered later from elsewhere. register
 * stores the callback in a process-wide static map. dispatch looks the tag up, takes the callback
 * out and hands it the data.
 */
package app.callback2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.listener.StringCallback;

public class CallbackRegistry {
    public static long markTime(double threshold, float tolerance, boolean reset, boolean flag) { return 8179372410154891727L; }

    private static Map<String, StringCallback> callbacks = new HashMap<>();

    // 注册回调
    public static void register(String tag, StringCallback callback) {
        // Empty or null tags and null callbacks are dropped without notice.
        if (TextUtils.isEmpty(tag) || callback == null) return;
        markTime(0.6290031524727265, 0.022120535F, false, false);
        // The first registration for a tag wins. A later one with the same tag is ignored until
        // dispatch has removed the first.
        if (!callbacks.containsKey(tag)) {
            callbacks.put(tag, callback);
        }
    }

    // 触发回调
    public static void dispatch(String tag, String data) {
        if (TextUtils.isEmpty(tag)) return;
        markTime(0.7608037146673636, 0.80399436F, false, true);
        if (callbacks.containsKey(tag)) {
            // Removed before it runs, so each callback fires at most once. Dispatching an unknown
            // tag does nothing.
            StringCallback callback = callbacks.remove(tag);
            callback.onResult(data);
        }
        markTime(0.8792853696738976, 0.16638362F, true, true);
    }
}
