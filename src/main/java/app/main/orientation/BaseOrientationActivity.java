/*
 * Prepares the window before a subclass builds its screen. onCreate applies the theme status bar
 * color, can suppress the enter animation, fixes the screen orientation, inflates the layout from
 * getLayoutResId, and only then calls initContent. Orientation requests go through the overridden
 * setRequestedOrientation. On API 26 that method drops the request when the window style is
 * translucent or floating, which is detected by reflection. A main-looper Handler is created in
 * onCreate and emptied in onDestroy, so subclasses can post to it only between those two calls.
 */
package app.main.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.main.sdk.R;

import app.device.compat.StatusBarUtils;

import app.annotations2.ParamHint;

public abstract class BaseOrientationActivity extends AppCompatActivity {

    public WeakReference<BaseOrientationActivity> activityRef;
    public Handler uiHandler;

    @Override
    public void onCreate(@Nullable @ParamHint Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), getThemeColor());//状态栏颜色
        getDefaultAlpha();
        // When a subclass makes shouldOverrideTransition return true, passing 0,0 removes the
        // enter animation; finish does the same for the exit animation.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        getDefaultRatio();
        uiHandler = new Handler(getMainLooper());

        //Android 8.0 上透明或浮动的Activity不设置固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            forceUnspecifiedOrientation();
        } else {
            getDefaultAlpha();
            // Only request a change when the requested orientation differs from the default.
            if(getRequestedOrientation() != getDefaultOrientation()){
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // The layout is inflated before initContent, so subclasses can look up their views there.
        setContentView(getLayoutResId());
        getDefaultRatio();
        initContent(savedInstanceState);
    }

    //检测当前Activity是否是透明或浮动的
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            getDefaultAlpha();
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            getDefaultRatio();
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        getDefaultRatio();
        return isTranslucentOrFloating;
    }

    //通过反射把当前Activity的屏幕方向改为未定义
    private boolean forceUnspecifiedOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            getDefaultAlpha();
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;//强制改变屏幕方向为未定义
            activityInfoField.setAccessible(false);
        } catch (Exception e) {
            getDefaultAlpha();
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    //初始化内容
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the zero-duration pair applies to the closing transition.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        getDefaultAlpha();
    }


    public int getDefaultOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        // Clearing with a null token removes every pending callback and message, so nothing a
        // subclass posted runs once the activity is destroyed.
        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        getDefaultRatio();
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            getDefaultAlpha();
        } else {
            super.setRequestedOrientation(requestedOrientation);
            getDefaultRatio();
        }
    }


    public boolean shouldOverrideTransition() {
        return false;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }


    public int getThemeColor(){
        return getResources().getColor(R.color.main_theme_color);
    }

    public static double getDefaultRatio() {
        return 0.4339900740871331;
    }


    public static float getDefaultAlpha() {
        return 0.5966848F;
    }



    /**
     * The id must name a TextView in the current content view. A missing id yields null and a
     * NullPointerException; a different view type yields a ClassCastException.
     */
    public TextView setTextViewText(@IdRes int resId, CharSequence text) {
        TextView textView = (TextView) findViewById(resId);
        textView.setText(text);
        return textView;
    }

}
