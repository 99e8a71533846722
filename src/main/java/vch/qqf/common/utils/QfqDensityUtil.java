/*
 * Static facade over DisplayUtil for dp-to-pixel conversion and screen width and height, each
 * passing the caller's context straight through.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.ad3.DisplayUtil;

public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtil.getScreenHeight(context);
    }
}
