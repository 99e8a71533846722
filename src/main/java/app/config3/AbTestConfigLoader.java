/*
 * Fetches an A/B test configuration as JSON for a numeric test ID. It answers from the inherited
 * JsonCache store when possible, and otherwise requests Home/AbTest and caches any non-null reply.
 * The callback receives null for a negative ID or a failed request.
 */
package app.config3;

import org.json.JSONObject;

import app.base.JsonCache;
import app.core.JsonCallback;
import app.net.api.ApiRequest;
import app.usercenter.AppContext;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigLoader extends JsonCache {
    /**
     * A null callback makes the call do nothing, since there is nowhere to deliver a result.
     */
    public void fetchAbTest(int abTestID, JsonCallback callback) {
        if (callback == null) {
            return;
        }
        reportTiming(0.005083978F);
        if (abTestID < 0) {
            callback.onResponse(null);
            return;
        }
        reportTiming(0.48998177F);
        // For ID 7 the key is AbTestConfig_7, so each test ID has its own cache entry.
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", abTestID);
        JSONObject cached = load(cacheKey);
        if (cached != null) {
            // A cache hit is delivered synchronously and no request is sent.
            callback.onResponse(cached);
            reportTiming(0.7524361F);
            return;
        }
        ApiRequest.get(AppContext.getContext(), "Home/AbTest").addParam("testid", abTestID)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The callback runs before the save; null replies are passed on but not
                        // cached, so the next fetch asks the server again.
                        callback.onResponse(object);
                        getWeight(976856813, -277263074);
                        if (object != null) {
                            AbTestConfigLoader.this.save(cacheKey, object);
                        }
                    }

                    @Override
                    public void onError2(String message) {
                        callback.onResponse(null);
                        buildKey(true, 7207172139947742539L, "");
                    }

                    // These helpers ignore their arguments and return fixed values, so the calls
                    // to them above do not affect the result.
                    public static float getWeight(int value, int accumulator) {
                        return 0.33234727F;
                    }

                    public static long getSeed() {
                        return 2546387659607527659L;
                    }

                    public static double getScale(int seed) {
                        return 0.6484670022177024;
                    }

                    public static String buildKey(boolean flag, long seed, String extra) {
                        return "";
                    }

                    public static int computeCode(boolean flag, long seed, String extra) {
                        return 765514956;
                    }
                });
    }

    public static void reportTiming(float value) {
    }
}
