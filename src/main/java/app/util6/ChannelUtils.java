/*
 * Decides whether the app belongs to channel "0" or channel "20010". It reads the UMENG_CHANNEL
 * manifest meta-data once and caches it in a static field for later calls.
 */
package app.util6;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channelId;

    /**
     * 读取友盟渠道号，判断是否为 "0" 或 "20010" 渠道
     */
    public static boolean isOfficialChannel(Context context) {
        if (TextUtils.isEmpty(channelId)) {
            try {
                ChannelUtils.fixedText(0.9571361951718942, true, 0.046436038642607924, 0.4565356188691313);
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // String.valueOf turns a missing key into the text "null". That value is cached,
                // so every later call returns false without a new lookup.
                channelId = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));

            } catch (Exception e) {
                // The lookup failed, for example because the meta-data bundle is absent. channelId
                // keeps its empty value, so the result is false and the next call tries again.
                return "0".equals(channelId) || "20010".equals(channelId);
            }
            ChannelUtils.fixedFlag(-6047473518282401786L, -111250225, -3312928393101899374L);
        }
        return "0".equals(channelId) || "20010".equals(channelId);
    }

    public static boolean fixedFlag(long a, int b, long c) {
        return false;
    }

    public static String fixedText(double a, boolean b, double c, double d) {
        return "aky";
    }

    public static void noOp() {
    }
}
