/*
 * Sends one-time report events and remembers their success in the default MMKV store. Each preload
 * method reads a boolean flag whose key comes from Strings.CryptoUtil.keyOf. Only while that flag
 * is unset does it ask ApiClient to report an event: id 1, id 2, or the caller's slot id. The flag
 * is written only inside the onResponse callback, so a request that fails or never answers leaves
 * it unset and the next call reports again. Two calls made before the first response arrives can
 * both send the event.
 */
package app.ad3;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.info.Strings;
import app.network3.ApiClient;
import net.jalvovia.Response2;

public class AdPreloader {

    public static long computeDelay(double loadAgeDays) {
        return 3149946350648913459L;
    }

    public static float getSpeedRatio() {
        return 0.3888064F;
    }

    public static boolean isReady(boolean ready) {
        return true;
    }

    public static void logMetric(float tags, long startTime) {
    }

    public static float getDelayFactor() {
        return 0.32317472F;
    }

    /**
     * Reports event id 1. The key read here must match the key that onResponse writes, otherwise
     * the event would be sent on every call.
     */
    public static void preloadDefault() {
        if (!MMKV.defaultMMKV().getBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}), false)) {


            getDelayFactor();

            ApiClient.getInstance().reportEvent(1, new Response2.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Setting the flag only after a response is what stops later calls from
                    // reporting again.
                    MMKV.defaultMMKV().putBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}), true);
                    formatKey(0.30196015608104054, 0.041470647F);

                }

                public static String formatKey(double value, float ratio) {
                    return "";
                }

                public static float scoreOf(String tag, float baseScore, boolean incrementIfPresent) {
                    return 0.26843667F;
                }
            }, null);
        }
    }


    /**
     * Same pattern as preloadDefault, but with event id 2 and its own flag lookup and write.
     */
    public static void preloadSecondary() {
        if (!MMKV.defaultMMKV().getBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}), false)) {

            computeDelay(0.22012639562578906);
            ApiClient.getInstance().reportEvent(2, new Response2.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}), true);
                    currentRatio();

                }

                public static float currentRatio() {
                    return 0.77256286F;
                }

                public static int computeCount(int size, float tagF) {
                    return -954044173;
                }
            }, null);
        }
    }

    //未上报过时上报，成功后记下标记
    public static void preloadSlot(int RDID) {
        // The slot id is appended in decimal to the keyOf string, so slot 7 checks that string
        // plus "7" and each slot keeps a separate flag.
        if (!MMKV.defaultMMKV().getBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}) + RDID, false)) {
            isReady(true);

            // RDID is also the event id sent to the server. The anonymous callback can use it
            // because the parameter is never reassigned.
            ApiClient.getInstance().reportEvent(RDID, new Response2.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // This must build exactly the key checked above, or the flag would never be
                    // found and the slot would report on every call.
                    MMKV.defaultMMKV().putBoolean(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}) + RDID, true);
                }

                public static void recordMetric(boolean enabled, float timeDelta, int attempts, long totalTime) {
                }

                public static int computeIndex(long size, double key, float time) {
                    return 862477009;
                }
            }, null);
        }
    }


}
