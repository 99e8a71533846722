/*
 * Looks up mipmap, drawable and anim resource ids by name, each delegating to ResourceHelper with
 * the given context.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.util.ResourceHelper;

public class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return ResourceHelper.getMipmapId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        return ResourceHelper.getDrawableId(context, name);
    }

    public static int getAnimId(Context context, String name) {
        return ResourceHelper.getAnimId(context, name);
    }
}
