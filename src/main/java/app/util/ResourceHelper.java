/*
 * Resolves resource ids by name and type in the app's own package and builds notification icons
 * from them. The icon methods try a cached file, the named drawable, the named mipmap, a fixed
 * default drawable and then the application icon, stopping at the first that works. Styleable ids
 * and arrays are read by reflection from the package's R$styleable class.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {

    /**
     * Returns 0, the Resources value for not found, when the context is null, the name is unknown
     * or the lookup throws. Callers test for 0 to move on to their next fallback.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * When hasTarget is set, it first decodes the file named cachePath plus icon.hashCode(); for
     * example, "/cache/" and a hash of 42 give "/cache/42". If that yields nothing, it decodes the
     * first non-zero id from the resource chain. Any exception, including a null icon with
     * hasTarget set, returns null.
     */
    public static Bitmap loadLargeIcon(final Context context,
                                       final boolean hasTarget,
                                       final String cachePath,
                                       final String icon,
                                       final String res) {
        Bitmap largeImage = null;
        try {
            if (hasTarget) {
                largeImage = BitmapFactory.decodeFile(cachePath + icon.hashCode());
            }
            if (largeImage == null) {
                int bmpId = 0;
                if (!TextUtils.isEmpty(res)) {
                    bmpId = getDrawableId(context, res);
                    if (bmpId == 0) {
                        bmpId = getMipmapId(context, res);
                    }
                }
                if (bmpId == 0) {
                    bmpId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (bmpId == 0) {
                    bmpId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (bmpId != 0) {
                    largeImage = BitmapFactory.decodeResource(context.getResources(), bmpId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return largeImage;
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * Uses the same fallback chain as the large icon but returns the id instead of a bitmap. It
     * returns 0 when every step gives 0 or a step throws.
     */
    public static int getSmallIconId(Context context, String res) {
        int bmpId = 0;
        try {
            if (!TextUtils.isEmpty(res)) {
                bmpId = getDrawableId(context, res);
                if (bmpId == 0) {
                    bmpId = getMipmapId(context, res);
                }
            }
            if (bmpId == 0) {
                bmpId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (bmpId == 0) {
                bmpId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpId;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");

    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Reads the static field named componentName from the package's R$styleable class. Any
     * Throwable, such as a missing class or field or a value that is not an Integer, gives 0.
     */
    public static final int getStyleableId(Context context, String componentName) {
        if (context == null) {
            return 0;
        }
        try {
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = cls.getDeclaredField(componentName);
            return (Integer) field.get(null);
        } catch (Throwable e) {
            return 0;
        }
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * Performs the same reflective lookup for a styleable int array, returning null for a null
     * context or on any failure.
     */
    public static final int[] getStyleableArray(Context context, String componentName) {
        if (context == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = cls.getDeclaredField(componentName);
            return (int[]) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Passes hasTarget false, so the null cache path and icon are never touched and only the
     * resource chain is used.
     */
    public static Bitmap loadIconBitmap(Context context, String res) {
        return loadLargeIcon(context, false, null, null, res);
    }
}
