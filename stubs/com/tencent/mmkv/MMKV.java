// Stand-in for MMKV (com.tencent.mmkv.MMKV): a working key-value store kept in the app's
// SharedPreferences file of the same id, so values survive a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";

    private static final Object LOCK = new Object();
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context sContext;
    private static boolean sWarned;

    private final String mmapID;
    // Values written before initialize(Context) was called; moved to the file by initialize.
    private final Map<String, Object> pending = new HashMap<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * Sets the context the stores use. Should be called once from Application.onCreate, before
     * any other call. Returns the folder where the store files live.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            sContext = app;
            for (MMKV kv : INSTANCES.values()) {
                kv.flushPending();
            }
        }
        // Returns the shared_prefs folder that holds the backing files, where real MMKV returns
        // its own mmkv folder under the files directory.
        return app.getFilesDir().getParent() + "/shared_prefs";
    }

    /**
     * Works before initialize, unlike real MMKV, which throws IllegalStateException here; in this
     * stub, writes wait in pending memory until initialize writes them to the file.
     */
    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    private static MMKV mmkvWithID(String mmapID) {
        synchronized (LOCK) {
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- storage ----

    /** The backing file, or null (memory only) while initialize(Context) has not been called. */
    private SharedPreferences prefs() {
        Context context = sContext;
        if (context == null) {
            if (!sWarned) {
                sWarned = true;
                Log.w(TAG, "MMKV.initialize(Context) not called yet; values are kept in memory until it is");
            }
            return null;
        }
        return context.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    private void flushPending() {
        if (pending.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> e : pending.entrySet()) {
            putInto(editor, e.getKey(), e.getValue());
        }
        editor.apply();
        pending.clear();
    }

    private static void putInto(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
    }

    private boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        synchronized (LOCK) {
            SharedPreferences sp = prefs();
            if (sp == null) {
                pending.put(key, value);
                return true;
            }
            SharedPreferences.Editor editor = sp.edit();
            putInto(editor, key, value);
            editor.apply();
            return true;
        }
    }

    /** The stored value, or null when the key is absent. */
    private Object get(String key) {
        if (key == null) {
            return null;
        }
        synchronized (LOCK) {
            SharedPreferences sp = prefs();
            if (sp == null) {
                return pending.get(key);
            }
            return sp.getAll().get(key);
        }
    }

    // ---- encode ----

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    // ---- decode ----

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    // ---- SharedPreferences-style access ----

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public boolean contains(String key) {
        return get(key) != null;
    }

    public void removeValueForKey(String key) {
        if (key == null) {
            return;
        }
        synchronized (LOCK) {
            SharedPreferences sp = prefs();
            if (sp == null) {
                pending.remove(key);
                return;
            }
            sp.edit().remove(key).apply();
        }
    }
}
