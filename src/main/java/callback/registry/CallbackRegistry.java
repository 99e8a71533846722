package callback.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads3.MessageCallback;

/** 回调分发表：按 key 注册回调，分发一次消息后即移除。 */
public class CallbackRegistry {

    private static Map<String, MessageCallback> callbacks = new HashMap<>();

    public static void register(String fileName, MessageCallback callback) {
        if (TextUtils.isEmpty(fileName) || callback == null) return;
        // The first callback for a key is kept. Later registrations are ignored until that key is
        // dispatched.
        if (!callbacks.containsKey(fileName)) {
            callbacks.put(fileName, callback);
       }
    }

    public static void dispatch(String fileName, String msg) {
        if (TextUtils.isEmpty(fileName)) return;
        if (callbacks.containsKey(fileName)) {
             MessageCallback callback = callbacks.remove(fileName);
             // The callback is removed before it runs, so re-registering the same key inside
             // onMessage is kept.
             callback.onMessage(msg);
        }
    }
}
