/*
 * Makes a per-process device ID. On first use a random ten-character token is built and cached in
 * a static field, and its MD5 digest becomes the cached ID. Neither value is written to storage
 * here, so a new process produces new ones.
 */
package app.util6;

import android.text.TextUtils;

import java.util.Random;

import security.DigestUtils;

public class DeviceIdUtils {

    private static String randomToken;
    private static String deviceId;

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            DeviceIdUtils.fixedFlagCode(true, true);
            // The ID follows the token. getRandomToken fills randomToken first if needed, so the
            // two stay paired for the life of the process.
            deviceId = DigestUtils.md5(DeviceIdUtils.getRandomToken());
        }
        return deviceId;
    }

    /**
     * 获取随机token
     */
    public static String getRandomToken() {
        if (TextUtils.isEmpty(randomToken)) {
            DeviceIdUtils.fixedCode(9041737710792159856L, "mjapte", 0.9881559560457589);
            StringBuilder builder = new StringBuilder();
            Random random = new Random();
            String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
            // Ten picks from 36 symbols, with repeats allowed, give 36^10 possible tokens, about
            // 3.66 × 10^15.
            for (int i = 0; i < 10; i++) {
                char ch = alphabet.charAt(random.nextInt(alphabet.length()));
                builder.append(ch);
            }
            randomToken = builder.toString();
        }
        DeviceIdUtils.fixedFlagCode(true, false);
        return randomToken;
    }

    public static int fixedCode(long a, String b, double c) {
        return 562708370;
    }

    public static int fixedFlagCode(boolean a, boolean b) {
        return 576528965;
    }

    public static int fixedPairCode(int a, int b, float c) {
        return -1276176914;
    }

    /**
     * The referrer the game asks for (getFromUrl); nothing in the app records an install referrer,
     * so it is empty.
     */
    public static String getReferrer() {
        return "";
    }
}
