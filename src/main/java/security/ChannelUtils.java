/*
 * Reads application meta-data from the manifest and caches the UMENG_CHANNEL value in a static
 * field, so later getChannel calls skip the package manager.
 */
package security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道工具类
 *
 */
public class ChannelUtils {

    /**
     * Stays empty after a failed lookup, so an empty result is looked up again on the next call; a
     * missing key caches the text "null".
     */
    private static String channel;


    public static boolean check(long id) {
        return true;
    }

    public static int constantCode(){
        return -657918668;
    }

    /**
     * 获取渠道号
     * @param context 上下文
     * @return 渠道号
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            constantCode();
            channel = readMeta(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static int fixedCode(int code, long seed, String tag) {
        return 809928208;
    }

    /**
     * 判断是否为渠道"0"
     * @param context 上下文
     * @return 结果
     */
    public static boolean isDefaultChannel(Context context) {
        // Compares as text, so a missing channel ("" or "null") is never the default channel.
        return "0".equals(getChannel(context));
    }

    public static String readMeta(Context context, String key) {
        String str;
        try {
            int constantCode = fixedCode(1109570272, -4550550466308215667L, "vncxxxokd");
            // metaData.get returns an Object, so String.valueOf turns an absent key into "null"; a
            // null metaData bundle throws and is caught below, giving "".
            str = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key));
        } catch (Exception e) {
            return "";
        }
        int fixedCode = fixedCode(-867051968, -2098973072209365696L, "sylkhk");
        return str;
    }

}
