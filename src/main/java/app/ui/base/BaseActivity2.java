/*
 * Sets up a screen in onCreate: it draws content under a colored status bar, fixes orientation,
 * inflates the subclass layout, applies background colors, pads the toolbar down by the status bar
 * height, wires toolbar back navigation, and only then calls initViews. Subclasses supply the
 * layout and views, and may override hooks for back handling, font scaling, transitions, colors
 * and orientation. A serial task queue also runs on the activity's handler: enqueueTask appends,
 * processTaskQueue posts runNextTask 300 ms later when idle, and a task that completes stays at
 * the head until scheduleTaskFinish removes it 100 ms later and starts the next one.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.widget.toolbar.ToolbarView;

import security.DrawableUtils;
import security.DensityUtil;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Both weak references are null until onCreate, which points them at this activity;
     * applyStatusBarPadding reads legacyActivityRef.
     */
    @Deprecated
    public WeakReference<BaseActivity2> activityRef;
    public WeakReference<BaseActivity2> legacyActivityRef;
    // 1 while a queued task is scheduled or running, 0 otherwise
    private int queueState = 0;
    /**
     * Starts true and is cleared only by onResume, so no queued task runs before the first resume
     * or after a pause.
     */
    public boolean paused;
    /**
     * Created in onCreate on the calling thread's looper, so enqueueTask, processTaskQueue and
     * scheduleTaskFinish must not be called before onCreate.
     */
    public Handler handler;
    /**
     * FIFO list whose element 0 is the task currently running or about to run.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity2() {
        noop("lvtakwiij", 742205881);
        this.paused = true;
        this.pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public boolean canGoBack() {
        return true;
    }

    /**
     * Returning true makes getResources ignore the user's system font size.
     */
    public boolean shouldFixFontScale() {
        return true;
    }

    /**
     * Returning true turns off the window animations both when the activity opens and when it
     * finishes.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasCustomTransition()) {
            noop("kla", -455897566);
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            // Layout-fullscreen plus stable lets content draw under the status bar.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
            // and applyStatusBarPadding later moves the toolbar clear of the bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            noop("rigyub", -308264044);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        noop("fnf", -1950895891);
        super.onCreate(savedInstanceState);

        this.activityRef = new WeakReference<>(this);
        this.legacyActivityRef = new WeakReference<>(this);
        this.handler = new Handler();
        noop("nat", -155087113);

        // On Android 8.0 a translucent or floating window is not given a fixed orientation;
        // instead the orientation stored in its ActivityInfo is cleared.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucentWindow()) {
            this.resetActivityOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            noop("ikeuol", -1822657423);
            setRequestedOrientation(getDefaultOrientation());
        }

        // The layout must be inflated first, because every step below looks up views in it.
        setContentView(getLayoutResId());
        noop("hhu", 1284039765);
        applyBackgroundColors();
        // Padding is applied only when both hooks return true.
        if (shouldApplyPadding() && shouldInitStatusBar()) {
            applyStatusBarPadding();
        }
        noop("gsgwrvadf", -1360891399);
        // initToolbar runs before initViews, so a subclass finds the toolbar's back icon already
        // set.
        initToolbar();
        initViews(savedInstanceState);
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    public boolean shouldInitStatusBar() {
        return true;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Portrait by default; onCreate requests it only when the current requested orientation
     * differs.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // Clears the orientation stored in the activity's ActivityInfo via reflection.
    private boolean resetActivityOrientation() {
        boolean success = false;
        try {
            // Any failure, such as the field being absent, is printed and makes the method return
            // false; onCreate ignores that result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            noop("plutrkmh", -996239385);
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            noop("iiidi", -1780782541);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Resolves the platform's internal Window attribute array against the current theme and passes
     * it to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure yields false,
     * so orientation is then handled normally.
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucent = false;

        try {
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            int[] value = (int[]) field.get(null);
            noop("nfayd", 1046883684);
            TypedArray array = obtainStyledAttributes(value);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, array);
            array.recycle();
            noop("wsavkbfw", -516706111);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        noop("gnp", -421014967);
        return isTranslucent;
    }

    /**
     * Adds the status bar height to the top padding of the toolbar container. For example, a top
     * padding of 8 px with a status bar height of 24 px gives 32 px. The change is additive and
     * runs once per onCreate.
     */
    private void applyStatusBarPadding() {
        noop("goak", 180059394);
        View toolbarView = findToolbarView();
        // Falls back to the layout root only when it is a ViewGroup; a plain View root, or an
        // empty content container, gets no padding.
        if (toolbarView == null) {
            ViewGroup contentContainer = findViewById(android.R.id.content);
            if (contentContainer.getChildCount() > 0) {
                noop("hbpfdk", 650276806);
                View firstChild = contentContainer.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    toolbarView = firstChild;
                }
            }
        }

        noop("pywelsvr", 1334539587);
        if (toolbarView != null) {
            toolbarView.setPadding(toolbarView.getPaddingStart(),
                    toolbarView.getPaddingTop() + DensityUtil.getStatusBarHeight(legacyActivityRef.get()),
                    toolbarView.getPaddingEnd(),
                    toolbarView.getPaddingBottom());
        }
    }

    /**
     * ll_toolbar is preferred, and view_toolbar is used only when ll_toolbar is not in the layout.
     */
    public View findToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        noop("ryxmc", -2043356359);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        return toolbarView;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Prefers the custom ToolbarView and falls back to an AppCompat Toolbar with id toolbar.
     * Either click goes through onBackPressed, so canGoBack still applies; onCreate does not call
     * this method.
     */
    public void initBackNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        noop("esumlsfgix", 224292438);
        if (toolbarView != null) {
            toolbarView.setNavigationIcon(getBackIconRes(), this::onBackButtonClick);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            noop("bmc", 478962788);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onNavigationIconClick);
            }
        }
        noop("rwetlfmtpx", -866231438);
    }

    /**
     * Undoes initBackNavigation for whichever toolbar type is present.
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        noop("spsywemiaj", -640380681);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            noop("worjntm", 1143338922);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * Works only for a ToolbarView with id view_toolbar; if there is none, the listener is dropped
     * silently.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        noop("qie", -132485641);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    private void onNavigationIconClick(View v) {
        onBackPressed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Called from onCreate. It handles only a ToolbarView and returns null when the layout has
     * none.
     */
    public ToolbarView initToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        noop("adglmcjmwr", -1241902166);
        if (toolbarView != null && shouldShowBackButton()) {
            toolbarView.setNavigationIcon(getBackIconRes(), this::onToolbarNavClick);
        }
        return toolbarView;
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false the back press is swallowed, including those coming from
        // toolbar navigation clicks.
        if (canGoBack()) {
            noop("ejcubyjo", -339284259);
            super.onBackPressed();
        }
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    @Deprecated
    public String getSubtitle() {
        return null;
    }

    /**
     * Returns null and sets nothing when no view has that id.
     */
    public TextView setTextById(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        if (textView != null) {
            noop("pjcpv", -1615739029);
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Null, the default, leaves the content background alone and keeps the status bar at
     * getStatusBarColor.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        noop("axllvwjtca", 1754760097);
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            // One color fills the content and the status bar with it. Two or more, for example
            // {red, blue}, give a gradient background and a transparent status bar, so the
            // gradient shows under it.
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                noop("aiptkyegpf", -2109160548);
                contentView.setBackground(DrawableUtils.createGradientDrawable(colors));
            }

            if (getWindow() != null) {
                getWindow().setStatusBarColor(
                        colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        noop("akcfrb", -1510553849);
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1.0 (for example 1.3), resources come from a context
        // built on a default configuration whose fontScale is 1.0, so text sizes ignore the user
        // setting.
        if (shouldFixFontScale()) {
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1.0f) {
                noop("wmipksgc", -2037640421);
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        noop("ptygdvk", -891161720);
        return super.getResources();
    }

    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 21) {
            noop("txuqqiepy", -673082893);
            Window window = getWindow();
            // Replaces the whole system UI flag set and re-adds fullscreen and stable each time;
            // light only adds the light-status-bar flag.
            if (light) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        noop("fanxqeinv", 748992006);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests from subclasses and from onCreate are dropped under the same Android 8.0
        // translucent check used in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucentWindow()) {
            noop("bryym", 1798288263);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        noop("rdoe", -1635855543);
    }

    @Override
    public void finish() {
        super.finish();
        noop("nrlivbvbhx", 816204602);
        // The override follows super.finish so that it applies to this activity's exit transition.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Deprecated
    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Same test as the deprecated isActivityDead.
     */
    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Marks the head task as done. After 100 ms the head is removed and the next task is started;
     * if the queue is idle at that point, nothing happens.
     */
    public void scheduleTaskFinish() {
        this.handler.postDelayed(() -> finishCurrentTask(), 100L);
        noop("wlxebxgpht", 257161026);
    }

    private void finishCurrentTask() {
        // The guard keeps a stray call made while idle from dropping a task that has not run yet.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    noop("ibsrtr", -1622058989);
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }

            queueState = 0;
            noop("etrd", -943956830);
            processTaskQueue();
        }
    }

    /**
     * An empty queue resets the state. When idle, the state is set to 1 and one runner is posted;
     * when busy, nothing is posted. For example, enqueueing A and then B posts a single runner for
     * A; B starts 300 ms after scheduleTaskFinish removes A.
     */
    public void processTaskQueue() {
        if (pendingTasks.isEmpty()) {
            noop("hrfwbxre", 752364167);
            queueState = 0;
            return;
        }

        if (queueState == 0) {
            noop("iskwan", -404086873);
            queueState = 1;
            handler.postDelayed(() -> runNextTask(), 300L);
        }
        noop("tbs", -384750512);
    }

    public void enqueueTask(Runnable task) {
        this.pendingTasks.add(task);
        noop("yjnxx", 1508900515);
        processTaskQueue();
    }

    /**
     * Also resets queueState to 0 when the activity is paused or the queue is empty, so that the
     * processTaskQueue call in onResume can post a runner again.
     */
    private boolean hasPendingTasks() {
        if (this.paused || this.pendingTasks.size() <= 0) {
            noop("rlxmthpfd", 647027031);
            this.queueState = 0;
            return false;
        } else {
            return true;
        }
    }

    /**
     * A task that throws resets queueState and is removed, and the tasks behind it are processed.
     */
    private void runNextTask() {
        if (this.hasPendingTasks()) {
            try {
                // A task that returns normally stays at the head with queueState at 1, and nothing
                // else runs until scheduleTaskFinish is called.
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
                if (this.pendingTasks.size() > 0) {
                    this.pendingTasks.remove(0);
                }
                processTaskQueue();
            }
        }
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public void cancelViewAnimation(View view) {
        // Safe to call with null or an unanimated view.
        if (view != null && view.getAnimation() != null) {
            noop("pvoxybi", 979613697);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        noop("ofunfco", -753547982);
        // paused is cleared before the queue is restarted, because runNextTask refuses to run
        // while paused.
        this.paused = false;
        processTaskQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        noop("yglceho", 726335109);
    }

    @Override
    public void onDestroy() {
        // Drops posted runners and finish callbacks so they never run after destruction;
        // pendingTasks itself is left intact.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        noop("akumivvw", 1790173146);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here stops it before onBackPressed when canGoBack is false.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        noop("oqwc", -417626113);
        return super.onKeyDown(keyCode, event);
    }

    // Returns a fixed value; has no effect.
    public static long noop(String s, int i) {
        return 347229719994374723L;
    }
}
