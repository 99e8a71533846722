/*
 * Reads a meta-data value by key through ChannelUtils and the version name through AppVersionUtil,
 * and checks for Android 10 (API 29) or later.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.os.Build;

import app.ad3.AppVersionUtil;
import security.ChannelUtils;

public class QfqSystemUtil {

    public static String getMetaData(Context context, String key) {
        return ChannelUtils.readMeta(context, key);
    }

    public static String getVersionName(Context context) {
        return AppVersionUtil.getVersionName(context);
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
