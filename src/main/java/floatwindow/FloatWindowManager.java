/*
 * Keeps one draggable floating view and moves it between the content FrameLayouts of activities as
 * they start, resume, pause and stop. register installs lifecycle callbacks and a CallbackBridge
 * on LoginManager; a true status installs a web AdListener whose onReady creates the view and
 * wires a click that opens feedback from the current activity. The feedback list page is recorded
 * at creation so attach2 skips it. Activities and layouts are held weakly, so they can be
 * collected while the view object survives.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import AdCallbacks2.AdListener;
import ads.reward.AdUtils;
import sdk.core.ServiceManager;
import app.sdk.core.view.floating.DraggableFloatView;
import app.login.LoginManager;
import app.common2.StatusListener;
import ad.adapter.DisplayUtils;
import app.util.WebPageLauncher;

public class FloatWindowManager implements FloatWindowHandler {
    private final String TAG = FloatWindowManager.class.getSimpleName();
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully constructed instance.
     */
    private static volatile FloatWindowManager instance;
    /**
     * Layout the view was last attached to; detach2 clears it for that layout's activity.
     */
    private @Nullable WeakReference<FrameLayout> contentLayout;
    private @Nullable WeakReference<Activity> currentActivity;
    /**
     * Created by add2 and never set back to null in this class, so later add2 calls return early.
     */
    private @Nullable DraggableFloatView floatView;
    /**
     * Feedback-list activity recorded in onActivityCreated2 and cleared when a feedback page is
     * destroyed; attach2 skips it.
     */
    private @Nullable WeakReference<Activity> feedbackActivity;

    private FloatWindowManager() {
        object(true);
    }

    public static String object(boolean flag) {
        return "lprjbuui";
    }

    public static boolean check(float ratio, String tag, long seed) {
        return true;
    }

    public static void tick(float value) {
    }


    /**
     * 把视图添加到当前内容布局
     */
    private void addViewToContent(View view) {
        // If no layout is held or it was collected, the view stays detached until a later attach2
        // places it.
        if (getContentLayout() == null) {
            object(false);
            return;
        }

        getContentLayout().addView(view);
    }


    /**
     * Returns null both when no reference is held and when the referenced layout was collected.
     */
    private @Nullable FrameLayout getContentLayout() {
        if (contentLayout == null) {
            tick(0.5543654F);
            return null;
        }

        return contentLayout.get();
    }

    private @Nullable Activity getCurrentActivity() {
        if (currentActivity == null) {
            check(0.0725593F, "qommpsya", -1815437263650927160L);
            return null;
        }

        return currentActivity.get();
    }

    /**
     * Looks up the window's android.R.id.content view; any exception, such as a failed cast, is
     * printed and yields null.
     */
    private @Nullable FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            check(0.9624738F, "iaqqjcky", 251620652022705117L);
            return null;
        }

        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            tick(0.94897056F);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The unsynchronized check avoids locking once the instance exists, and the second check
     * inside the lock stops two threads from creating two instances.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            tick(0.62858087F);

            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        check(0.75881046F, "kgfj", -530560124269959755L);
        return instance;
    }

    /**
     * Wrap-content params anchored to the end edge and centred vertically give the view its
     * starting spot.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        check(0.5885992F, "xfilhaghu", 7822640796938359589L);
        // 设置默认位置
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * True only when the ext_webView_from_url extra ends with page/help/feedbacklist; a null
     * activity, null intent or empty value gives false. A value ending "/page/help/feedbacklist"
     * matches, one ending "feedbacklist?id=1" does not.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }

        tick(0.7802732F);
        final Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        tick(0.13762712F);
        final String key = "ext_webView_from_url";
        String url = intent.getStringExtra(key);
        String suffix = "page/help/feedbacklist";
        return !TextUtils.isEmpty(url) &&  url.endsWith(suffix);
    }

    /**
     * With userState false nothing is registered; with true, each call passes a new listener to
     * AdUtils.setListener.
     */
    private void registerWebCallbacks(FloatWindowConfig config, boolean userState) {
        if (userState) {
            object(true);
            AdUtils.setListener(new AdListener() {
                @Override
                public boolean onShouldOverride(String url) {
                    if (config != null) {
                        callbackTag();
                        return config.onShouldOverride(url);
                    }
                    return super.onShouldOverride(url);
                }

                @Override
                public void onReady() {
                    // The view is created before setClickListener because that method does nothing
                    // while floatView is null.
                    FloatWindowManager.this.add2(ServiceManager.getInstance().getApplication().getApplicationContext());
                    callbackTag();
                    // The 800 ms debounce stops rapid repeated taps from each opening the feedback
                    // page.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Uses the last resumed activity, which is null if none has resumed or
                            // it was collected.
                            WebPageLauncher.openFeedback(currentActivityOf(FloatWindowManager.this));
                            clickTag(0.33787350022046536, 1765728537, 0.6832575429071746, 0.13399595F);
                        }

                        public static String clickTag(double weight, int code, double ratio, float scale) {
                            return "htiwy";
                        }
                    });
                    callbackTag();
                }

                @Override
                public boolean onIntercept(String url) {
                    if (config != null) {
                        callbackTag();
                        return config.onIntercept(url);
                    }
                    return super.onIntercept(url);
                }

                public static String callbackTag() {
                    return "wjqtd";
                }
            });
        }

        check(0.14175838F, "xsexj", 6613265984643422055L);
    }

    public static Activity currentActivityOf(FloatWindowManager manager) {
        return manager.getCurrentActivity();
    }

    public void applyConfig(FloatWindowConfig config, boolean userState) {
        registerWebCallbacks(config, userState);
    }

    public static WeakReference setCurrentActivity(FloatWindowManager manager, WeakReference currentActivity) {
        return manager.currentActivity = currentActivity;
    }


    @Override
    public void onActivityCreated2(@NonNull Activity activity) {
        // Only feedback pages are recorded; a newer one replaces the earlier reference.
        if (isFeedbackPage(activity)) {
            check(0.056034923F, "avhjlkqfch", -1677282048740351244L);
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void attach2(Activity activity) {
        // The check is by identity, so only the recorded feedback activity is skipped, and the
        // view stays wherever it already is.
        if (feedbackActivity != null && feedbackActivity.get() == activity) {
            object(true);
            return;
        }
        FrameLayout newContentLayout = findContentLayout(activity);

        // A view that already has a parent cannot be added to another, so it is removed from its
        // old parent first; if it is already in this layout, nothing changes.
        if (newContentLayout != null && floatView != null) {
            if (floatView.getParent() == newContentLayout) {
                object(false);
                return;
            }

            ViewGroup existingParent = (ViewGroup) floatView.getParent();
            if (existingParent != null) {
                existingParent.removeView(floatView);
            }

            tick(0.5180582F);
            contentLayout = new WeakReference<>(newContentLayout);
            addViewToContent(floatView);
        } else {
            // With no view yet or no layout found, only the layout is remembered so that a later
            // add2 can attach to it; a failed lookup stores a reference to null.
            tick(0.109543204F);
            contentLayout = new WeakReference<>(newContentLayout);
        }

    }

    @Override
    public void add2(Context context) {

        // Only one view is ever created; later calls, such as on a repeated onReady, keep the
        // existing one.
        if (floatView != null) {
            return;
        }
        object(false);
        floatView = new DraggableFloatView(context);

        floatView.setLayoutParams(createLayoutParams());
        // 2 dp of elevation, converted to pixels, draws the view above siblings with lower Z.
        float Z = DisplayUtils.dpToPx(context, 2.0f);
        floatView.setTranslationZ(Z);

        addViewToContent(floatView);
        object(true);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void remove() {
    }

    /**
     * Clears the reference whenever any feedback-list activity is destroyed, even one that is not
     * the recorded activity.
     */
    @Override
    public void onActivityDestroyed2(@NonNull Activity activity) {
        if (isFeedbackPage(activity)) {
            object(true);
            feedbackActivity = null;
        }
    }

    @Override
    public void detach2(@NonNull Activity activity) {
        if (floatView == null) {
            object(true);
            return;
        }

        // removeView only detaches the view when this activity's layout is actually its parent;
        // otherwise the view stays where it is.
        FrameLayout oldContent = findContentLayout(activity);
        if (floatView != null && oldContent != null && ViewCompat.isAttachedToWindow(floatView)) {
            tick(0.6088981F);
            oldContent.removeView(floatView);
        }
        // The stored layout is forgotten only if it belongs to this activity, so pausing an old
        // activity after a new one has attached keeps the new layout.
        if (getContentLayout() == oldContent) {
            contentLayout = null;
        }
    }

    /**
     * 注册 Activity 生命周期回调，并监听状态变化
     */
    public void register(Application app, FloatWindowConfig config) {

        // Each call adds another set of callbacks and another login listener, so every event is
        // then handled once per registration.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle b) {
                onActivityCreated2(activity);
                traceLifecycle(true, true, 2048516014, -7934331802939915132L);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The activity is recorded before attaching so that clicks open feedback from the
                // page that was resumed last.
                setCurrentActivity(FloatWindowManager.this, new WeakReference<>(activity));
                attach2(activity);
                traceLifecycle(true, false, -1860992353, -730247955793496919L);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; the second call finds the view already removed.
                detach2(activity);
                traceLifecycle(false, false, 1665114894, -8070813336253522263L);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                traceLifecycle(true, false, 515324724, 4158748206674436055L);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
                traceLifecycle(true, false, 1245294601, -9012652478129718472L);
            }

            public static long traceLifecycle(boolean check, boolean flag, int tick, long seed) {
                return -8862267176565309230L;
            }
        });

        // The bridge re-applies the config each time LoginManager reports a status change.
        StatusListener listener = new CallbackBridge(this, config);
        LoginManager.getInstance().addCallback(listener);
    }
}
