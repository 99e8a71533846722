/*
 * Base class for JSON caching in the default MMKV store. Each object is saved as a string under a
 * caller key, stamped with an "expiredAt" time in epoch milliseconds. load hands back an entry
 * only while that time is still in the future.
 */
package app.base;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用 JSON 缓存抽象，提供缓存读写的基础能力。
 */
public abstract class JsonCache {

    public long getDefaultTtlMillis() {
        // Twelve hours: 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    public void save(String cacheKey, JSONObject data) {
        if (TextUtils.isEmpty(cacheKey)) return;
        try {
            // A positive expiredAt already in the data is kept. A missing or non-positive one is
            // replaced with now plus the TTL.
            long expiredAt = data.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultTtlMillis();
            }
            data.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            // If writing the stamp fails, the error is only logged and the data is still stored.
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(cacheKey, data.toString());
    }

    public boolean isValid(JSONObject data) {
        if (data == null || data.length() <= 0) return false;
        long expiredAt = data.optLong("expiredAt");
        // An entry with no expiredAt field reads as 0 and so is always invalid.
        return expiredAt > System.currentTimeMillis();
    }

    public synchronized JSONObject load(String cacheKey) {
        // Returns null for an empty key, a missing value, unparseable JSON, or an expired entry.
        if (TextUtils.isEmpty(cacheKey)) return null;
        String raw = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject cached = new JSONObject(raw);
                if (isValid(cached)) {
                    return cached;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
