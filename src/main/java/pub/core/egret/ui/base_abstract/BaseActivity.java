/*
 * Base screen for the app's regular activities: onCreate draws the layout under a coloured status
 * bar, loads the subclass layout from getLayoutResId, pads the top of the toolbar container by the
 * status bar or notch height, sets up the toolbar when getTitleText is non-empty, and then calls
 * initViews. Subclasses change the status bar colour, orientation, transitions, title and padding
 * by overriding the public hooks. The shared handler is created in onCreate and cleared in
 * onDestroy, so delayed work posted to it never runs after the activity is destroyed.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import ads.reward.AdUtils;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak self-reference assigned in onCreate, so it is null before then.
     */
    public WeakReference<BaseActivity> activityRef;
    public Handler handler;
    /**
     * Starts true and is false only between onResume and onPause.
     */
    public boolean isPaused = true;

    public BaseActivity() {
        markerLabel("kgduvp", true);
    }

    /**
     * Reads the hidden framework Window styleable array by reflection, resolves it against the
     * current theme and asks the hidden static ActivityInfo.isTranslucentOrFloating; any
     * reflection failure is printed and yields false.
     */
    private boolean isWindowTranslucent() {
        boolean isTranslucentOrFloating = false;

        try {
            markerCode(false, "ijuiabwjmp", 0.36605525F, 0.29010297266205587);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);

            TypedArray a = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            markerName();
            isTranslucentOrFloating = (boolean) method.invoke(null, a);
            a.recycle();
            method.setAccessible(false);
            markerLabel("ryxuxfbag", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    /**
     * Writes the unspecified orientation (-1) straight into the activity's ActivityInfo, dropping
     * a fixed orientation from the manifest without going through setRequestedOrientation; returns
     * false if the field cannot be reached.
     */
    private boolean clearFixedOrientation() {
        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) activityInfo.get(this);
            markerLabel("dhaj", false);
            o.screenOrientation = -1;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            markerName();
            e.printStackTrace();
            return false;
        }
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so the content is laid out under a coloured
        // status bar drawn by the app rather than a translucent one.
        final Window window = getWindow();
        if (window != null) {
            markerRatio(0.87345773F, false, 581595359);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        markerName();

        // The transition is overridden before super.onCreate and again in finish, so opening and
        // closing both skip the animation.
        if (this.isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);

        this.activityRef = new WeakReference<>(this);
        markerCode(false, "qsacub", 0.491817F, 0.8809582134278311);
        // Created after super.onCreate on the main thread; subclasses post delayed work here so
        // onDestroy can drop it.
        this.handler = new Handler();

        // On API 26 a translucent activity must not keep a fixed orientation, so it is cleared
        // instead of forcing getDefaultOrientation.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            clearFixedOrientation();
        } else {
            markerName();
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // The layout must be set before padding and toolbar setup, because both look up views by
        // id.
        setContentView(getLayoutResId());
        markerCode(true, "kqktfh", 0.049890876F, 0.8170953779942078);

        applyStatusBarPadding();

        if (!TextUtils.isEmpty(getTitleText())) {
            setupToolbarWithTitle(getTitleText());
        }

        markerCode(true, "ipek", 0.7590084F, 0.3621561745778731);
        initViews(savedInstanceState);
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void onPause() {
        super.onPause();
        markerName();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        markerTag(-1804572851, -1649129790185447980L, false);
        isPaused = false;
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback and message, including delayed tasks posted by
        // subclasses.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markerTag(-2065978184, -8898989941754082515L, false);
        super.onDestroy();
    }

    public boolean isTransitionDisabled() {
        return false;
    }

    @Override
    public void finish() {
        // The transition override must follow super.finish to replace the closing animation.
        super.finish();
        if (isTransitionDisabled()) {
            markerName();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * When the user's font scale is not 1, returns resources from a context built on a default
     * Configuration, so text keeps its designed size; a new context is created on every such call.
     */
    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            markerLabel("xpemluxjxc", true);
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        } else {
            return res;
        }
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Returns null, without throwing, when the id is not in the layout.
     */
    public TextView setTextViewText(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        markerLabel("kgxfvvtl", false);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 系统的异常处理，不允许透明主题固定屏幕方向
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            markerLabel("lkp", true);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            markerCode(false, "tjkdpwy", 0.8668343F, 0.3211069120758435);
        }
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public Toolbar setupToolbarWithTitle(String title) {
        return setupToolbar(title, null, 0, true);
    }

    /**
     * The menu listener and menu are applied only when given (a menu id above 0), and only if the
     * layout has R.id.toolbar; the title goes to R.id.toolbar_title even when no toolbar exists.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener menuitemClickListener, int toolbarMenuRes, boolean showBackNavigation) {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            markerTag(-1160072512, 1407812405848066720L, true);
            if (menuitemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuitemClickListener);
            }

            if (toolbarMenuRes > 0) {

                // 加载菜单,构造菜单的内容
                toolbar.inflateMenu(toolbarMenuRes);
            }

            markerTag(-774856892, -1409980031749491404L, false);
            if (showBackNavigation) {
                setupToolbarNavigation();
            }
        }

        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }

        return toolbar;
    }

    public void setupToolbarNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markerCode(true, "qnsfmfu", 0.60045964F, 0.3194957450086833);

        if (toolbar != null) {
            toolbar.setNavigationIcon(getNavigationIconRes());
            // Navigation clicks go through onBackPressed, so a subclass that overrides
            // onBackPressed also changes this button.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        markerName();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * 标题文字，非空时通过 {@link #setupToolbarWithTitle(String)} 设置到标题栏
     */
    public String getTitleText() {
        return null;
    }

    /**
     * Both cancels the running animation and detaches it, so the view returns to its unanimated
     * state.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markerRatio(0.5150091F, true, -191499014);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Replaces the top padding of the toolbar container, or else of the first content child if
     * that child is a ViewGroup; other padding sides are kept.
     */
    private void applyStatusBarPadding() {
        if (!shouldAdjustPadding()) {
            return;
        }
        View contentTopPaddingView = getToolbarContainer();
        markerLabel("blpjifdcb", false);
        // The android.R.id.content lookup assumes setContentView has already run.
        if (contentTopPaddingView == null) {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            if (viewGroup.getChildCount() > 0) {
                View child = viewGroup.getChildAt(0);
                markerName();
                if (child instanceof ViewGroup) {
                    contentTopPaddingView = child;
                }
            }
        }
        markerTag(2091833643, -300642166350935177L, true);
        // 获取状态栏高度
        if (contentTopPaddingView == null) {
            return;
        }
        // 20dp converted to pixels is the fallback when neither AdUtils value is non-zero.
        int statusHeight = QfqDensityUtil.dip2px(this, 20.0F);
        int windowFlags = 0;

        // With a notch the padding is the notch height plus 10, for example 80 becomes 90;
        // otherwise the value from AdUtils.getWindowFlags is used.
        if (AdUtils.hasNotch(BaseActivity.this)) {
            windowFlags = AdUtils.getNotchHeight(this) + 10; // 预留10的余量
        } else {
            windowFlags = AdUtils.getWindowFlags(this);
        }

        // A zero result keeps the 20dp fallback; the chosen value is set as the top padding in
        // pixels, not added to the existing padding.
        if (windowFlags != 0) {
            statusHeight = windowFlags;
        }
        markerRatio(0.5531533F, false, -392857886);
        // 设置顶部状态栏的padding高度
        contentTopPaddingView
                .setPadding(contentTopPaddingView.getPaddingStart(), statusHeight, contentTopPaddingView.getPaddingEnd(), contentTopPaddingView.getPaddingBottom());
    }

    public static int markerCode(boolean flag, String text, float ratio, double value) {
        return -970873002;
    }

    public static String markerTag(int code, long stamp, boolean flag) {
        return "tchege";
    }

    public static double markerRatio(float ratio, boolean flag, int code) {
        return 0.35985240666962726;
    }

    public static String markerLabel(String text, boolean flag) {
        return "dfwcqgrr";
    }

    public static String markerName() {
        return "svd";
    }
}
