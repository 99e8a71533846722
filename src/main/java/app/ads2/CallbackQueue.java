package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners keyed by a string (mostly a page url or its hash): a page registers one with addEntry,
 * and whoever finishes the work for that key hands the result back with notifyEntry. A listener
 * stays registered until removeEntry, and a later addEntry under the same key replaces it.
 */
public final class CallbackQueue {

    public interface StringListener {
        void onResult(String result);
    }

    private static final CallbackQueue INSTANCE = new CallbackQueue();

    private final Map<String, StringListener> entries = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CallbackQueue() {
    }

    public static CallbackQueue getInstance() {
        return INSTANCE;
    }

    public void addEntry(String key, StringListener listener) {
        if (key == null || listener == null) {
            return;
        }
        entries.put(key, listener);
    }

    public void removeEntry(String key) {
        if (key != null) {
            entries.remove(key);
        }
    }

    /** Hands the result to the listener of the key at once; nothing happens for an unknown key. */
    public void notifyEntry(String key, String result) {
        StringListener listener = key == null ? null : entries.get(key);
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /** Like notifyEntry, but on the main thread after the work queued there so far. */
    public void notifyDelayed(final String key, final Object result) {
        mainHandler.post(() -> notifyEntry(key, result == null ? null : String.valueOf(result)));
    }
}
