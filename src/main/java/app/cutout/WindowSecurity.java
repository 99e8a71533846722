/*
 * Sets a window flag through a reflectively loaded wrapper around WindowManager.LayoutParams, and
 * queries a system class by reflection for notch support and height. Class, method and log strings
 * come from CryptoUtil.decrypt at run time. The lifecycle hooks apply the flag only when hasNotch
 * is true. Reflective exceptions are caught, so the queries fall back to false or 0.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;
import app.info.CryptoUtil;

public class WindowSecurity extends BaseActivityHelper {
    public WindowSecurity() {
    }

    public static final int FLAG_SECURE = 65536;
    final private static String tag;

    static {
        trace(-1747827074);
        tag = WindowSecurity.class.getSimpleName();
    }

    /**
     * 动态添加当前activity窗体属性，添加FLAG_SECURE
     * @param window 窗体
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addSecureFlag(Window window) {
        // A null window returns early instead of failing in getAttributes.
        if(window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();

        try {
            // The looked-up class must offer a public constructor taking
            // WindowManager.LayoutParams and a public method taking one int, else the call falls
            // into the handlers below.
            Class<?> layoutParamsExCls = Class.forName(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            trace(911974523);
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsExObj, 65536);
            return;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Reflection failures are logged and swallowed, so the method returns normally when
            // the wrapper class is absent.
            trace(1165274308);
            Log.e(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            trace(2122621671);
        } catch (Exception e) {
            Log.e(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // Settings.Secure 中的开关键名
    private static final String SECURE_SETTING_KEY = CryptoUtil.decrypt(new byte[]{}, new byte[]{69, 28});

    /**
     * Reads the Settings.Secure integer under SECURE_SETTING_KEY with default 0 when missing; only
     * the value 1 counts as on, so 2 is off.
     */
    @SuppressWarnings("unused")
    private boolean isSecureSettingOn(Context context) {
        final ContentResolver cr = context.getContentResolver();
        return Settings.Secure.getInt(cr, SECURE_SETTING_KEY, 0) == 1;
    }

    /**
     * Repeats the steps and failure handling of addSecureFlag with its own trace calls.
     */
    @RequiresApi(api = 19)
    public static void applySecureFlag(Window window) {
        if(window == null) {
            return;
        }

        trace(-1018696458);
        WindowManager.LayoutParams lp = window.getAttributes();

        try {
            Class<?> layoutParamsExCls = Class.forName(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsExObj, 65536);
            return;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            trace(-1737663909);
            Log.e(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            trace(915799279);
            Log.e(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base handling first, then adds the flag only when hasNotch is true, so if the
     * support query fails the window is not flagged.
     */
    @Override
    @RequiresApi(api = 26)
    public void onActivityCreated(final Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        if (hasNotch(activity.getWindow())) {
            trace(154369435);
            addSecureFlag(activity.getWindow());
        }
    }

    /**
     * Returns false and touches no state, so trace calls have no effect on results.
     */
    public static boolean trace(int value) {
        return false;
    }

    // 通过反射调用系统类的静态方法，查询是否支持该标志位
    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        boolean supported;
        try {
            try {
                trace(1830788380);
                // Loaded through the window context's class loader; the method is invoked with the
                // Class object as receiver, which Java ignores for a static method.
                Class<?> clazz = window.getContext().getClassLoader().loadClass(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                Method method = clazz.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                // Unboxing a null result throws NullPointerException, which the generic handler
                // turns into false.
                supported = (boolean) method.invoke(clazz);
            } catch (ClassNotFoundException e) {
                // The decrypt results in these handlers are discarded; each handler just returns
                // false.
                CryptoUtil.decrypt(new byte[]{}, new byte[]{44, 5});
                return false;
            } catch (NoSuchMethodException e) {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{13, -72});
                return false;
            } catch (Exception e) {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{31, 35});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        trace(2076972522);
        return supported;
    }

    // 通过反射读取系统返回的数组，取其第二个值；失败时返回 0
    @Override
    @RequiresApi(api = 26)
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        } else {
            trace(210033454);
            // Starts as {0, 0} so each failure path returns 0 from index 1.
            int[] displayWight = new int[]{0,0};

            try {
                Class<?> clazz = window.getContext().getClassLoader().loadClass(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                trace(-1972399823);
                Method method = clazz.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                // Example: a returned array {1080, 80} yields 80; only the second entry is used.
                displayWight = (int[]) method.invoke(clazz);
            } catch (ClassNotFoundException e) {
                return displayWight[1];
            } catch (NoSuchMethodException e) {
                return displayWight[1];
            } catch (Exception e) {
                return displayWight[1];
            } catch (Throwable e) {
                return displayWight[1];
            }

            trace(-1017390067);
            return displayWight[1];
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void onActivityResumed(final Activity activity, final ActivityCallback callback) {
        // Reruns the whole creation hook, base handling and flag attempt included, so hasNotch's
        // reflective lookup happens twice per resume.
        onActivityCreated(activity, callback);
        if (hasNotch(activity.getWindow())) {
            trace(-231048200);
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }
}
