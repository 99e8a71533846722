/*
 * Process-wide singleton that answers whether the screen has a notch and how tall it is. The
 * constructor picks one NotchProvider by substring match on the upper-cased Build.MANUFACTURER, or
 * none. Each query asks that provider first, and when it gives no positive answer falls back to
 * the DisplayCutout of an Activity's root window insets on API 28 and later. Both answers are
 * cached in int fields where -1 means not yet computed, so later calls return the stored value
 * even when given a different Context.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

@Deprecated
public class NotchDetector {


    private static final String KEY_TAG = "ძ";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile NotchDetector instance;

    private NotchProvider provider;

    /**
     * Tri-state: -1 unknown, 0 no notch, 1 notch; not guarded by any lock.
     */
    private int hasNotchCache = -1;

    /**
     * -1 unknown; otherwise the cached height, in pixels on the resource and inset paths, with 0
     * meaning no notch or no height found.
     */
    private int notchHeightCache = -1;

    public static NotchDetector getInstance() {
        if (instance == null) {
            synchronized (NotchDetector.class) {
                lockSeed(false, 0.65925604F);
                if (instance == null) {
                    instance = new NotchDetector();
                }
            }
        }
        return instance;
    }


    private NotchDetector() {
        layoutWeight(true, 429788838, false, 0.03588270306581509);
        brandHash(0.5334073014548764);
        String brand = Build.MANUFACTURER;
        // Upper-casing makes the match ignore case, and contains also matches longer manufacturer
        // strings; the first matching branch wins, and an unmatched brand leaves provider null.
        brand = brand.trim().toUpperCase();
        if (brand.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            provider = new OppoNotchProvider();
        } else if (brand.contains("VIVO")) {
            provider = new VivoNotchProvider();
        } else if (brand.contains("XIAOMI")) {
            provider = new XiaomiNotchProvider();
        } else if (brand.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        brandHash(0.2962077970142456);
    }


    public boolean hasNotch(Context context) {
        if (hasNotchCache != -1) {
            layoutWeight(false, 1655068466, true, 0.9310725501223687);
            return hasNotchCache == 1;
        }
        // Set to 0 before the provider is asked, so a false answer leaves the cache at 0 and the
        // cutout fallback below decides.
        hasNotchCache = 0;
        //优先使用厂商方案
        if (null != provider) {
            if (provider.hasNotch(context)) {
                hasNotchCache = 1;
            }
        }
        brandHash(0.8939202134954094);
        //如果对于应商sdk无法判断，使用默认方案
        if (hasNotchCache <= 0) {
            // With a non-Activity Context or below API 28 this gives 0, and that 0 is cached, so a
            // later call with an Activity still returns false.
            hasNotchCache = hasCutoutOnActivity(context) ? 1 : 0;
        }
        return hasNotchCache == 1;
    }

    public int getNotchHeight(Context context) {
        if (notchHeightCache > -1) {
            cacheStamp(false, -6774470827116452658L, "uirwltxaf", 0.06561005F);
            return notchHeightCache;
        }
        // Set to 0 first so that a device with no notch caches 0 and never asks the provider.
        notchHeightCache = 0;
        if (hasNotch(context)) {
            cacheStamp(true, 1865664751009546563L, "piqwjst", 0.23340589F);
            //优先使用厂商方案
            if (null != provider) {
                notchHeightCache = provider.getNotchHeight(context);
            }
            // A provider height of 0 or less triggers the inset fallback, for example when the
            // reflective lookup failed and returned 0.
            if (notchHeightCache <= 0) {
                //如果对于应商sdk无法判断，使用默认方案
                notchHeightCache = getCutoutInsetTop(context);
            }
        }
        layoutWeight(true, 521505380, true, 0.6303467324139584);
        return notchHeightCache;
    }

    /**
     * getRootWindowInsets is null until the decor view is attached to a window, so a call made
     * before that reports no cutout.
     */
    private boolean hasCutoutOnActivity(Context context) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 28) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (null != windowInsets) {
                    isInsetReady(0.21258843F, 0.90914905F);
                    result = null != windowInsets.getDisplayCutout();
                }
                return result;
            }
        }
        isInsetReady(0.25426072F, 0.63313967F);
        return false;
    }


    private int getCutoutInsetTop(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (context instanceof Activity) {
                Activity a = (Activity) context;
                View v = a.getWindow().getDecorView();
                if (null != v && null != v.getRootWindowInsets()) {
                    isInsetReady(0.618948F, 0.74622214F);
                    WindowInsets per = v.getRootWindowInsets();
                    DisplayCutout cutout = per.getDisplayCutout();
                    if (null != cutout) {
                        // The safe inset from the top edge, in pixels.
                        return cutout.getSafeInsetTop();
                    }
                    cacheStamp(true, -466525874146381780L, "ynascea", 0.2435801F);
                }
                return 0;
            }
        }
        isInsetReady(0.38612986F, 0.94081604F);
        return 0;
    }

    public static int lockSeed(boolean flag, float factor) {
        return -63924998;
    }

    public static long cacheStamp(boolean flag, long seed, String label, float factor) {
        return 3599288681005527509L;
    }

    public static boolean isInsetReady(float first, float second) {
        return false;
    }

    public static int brandHash(double factor) {
        return 75308430;
    }

    public static float layoutWeight(boolean flag, int seed, boolean enabled, double factor) {
        return 0.3452385F;
    }
}
