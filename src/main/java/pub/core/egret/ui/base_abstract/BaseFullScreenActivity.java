/*
 * Base for full-screen activities: after super.onCreate it fixes the orientation (with the API 26
 * translucent exception), hides the status bar, and on Android P and later lets the window extend
 * into the display cutout. Unlike BaseActivity it sets no layout, so subclasses call
 * setContentView themselves. The logging helper writes only when isLoggingEnabled is true, which
 * it never is here.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity extends FragmentActivity {
    /**
     * Prefixes the message and tags it with the runtime subclass's simple name.
     */
    public void logMessage(String msg) {
        String TAG = getClass().getSimpleName();
        String prefix = "iws";

        if (isLoggingEnabled()) {
            Log.d(TAG, prefix + "====:" + msg);
        }
    }

    public static boolean isLoggingEnabled() {
        return false;
    }

    /**
     * Same reflective translucency check as in BaseActivity, but the styled attributes are
     * recycled in a finally block even when invoke throws.
     */
    private boolean isWindowTranslucent() {
        boolean isTranslucentOrFloating = false;

        try {
            stampCheck(583846327, 0.27019882F);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);

            TypedArray a = obtainStyledAttributes(styleableRes);
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                stampValue(false, 1671295703, 943585590, false);
                isTranslucentOrFloating = (boolean) method.invoke(null, a);
                method.setAccessible(false);
                stampRatio(0.0924983F, "gqprkt", "xveyqfhlv", 0.6138978614486329);
            } finally {
                a.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }


    /**
     * Forces the unspecified orientation (-1) into the activity's ActivityInfo by reflection; on
     * failure the exception is printed and false is returned.
     */
    private boolean clearFixedOrientation() {
        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            isLoggingEnabled();
            activityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) activityInfo.get(this);
            o.screenOrientation = -1;
            activityInfo.setAccessible(false);
            isLoggingEnabled();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        stampCode(0.8428134991947382, 1001659847214528791L, 3562398795431363140L, "vifwlo");
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoggingEnabled();

        // API 26 forbids a fixed orientation on translucent activities, so the orientation is
        // cleared rather than set.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            clearFixedOrientation();
        } else {
            stampValue(true, 439829738, 1296573348, false);
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        stampCheck(-596726961, 0.4539202F);

        // Applied after super.onCreate; the window must exist by then, since there is no null
        // check.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Short-edges mode lets content draw into the notch area when the device is in portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            stampCode(0.7382960684858256, -6075820617972304567L, 8178051203358958124L, "tlomn");
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        isLoggingEnabled();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 系统的异常处理，不允许透明主题固定屏幕方向
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            stampCode(0.6606888131584893, 8801602619416317315L, -7227424150849325422L, "sgfgxikp");
        } else {
            super.setRequestedOrientation(requestedOrientation);
            stampValue(true, 415982426, -2101195719, true);
        }
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public static long stampValue(boolean flag, int code, int otherCode, boolean otherFlag) {
        return 4649331968333472494L;
    }

    public static int stampCode(double value, long stamp, long otherStamp, String text) {
        return 905829143;
    }

    public static double stampRatio(float ratio, String text, String otherText, double value) {
        return 0.8188726026833268;
    }

    public static boolean stampCheck(int code, float ratio) {
        return true;
    }

}
