package app.webbridge;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.bridge2.JsCallback;
import app.bridge2.JsSender;
import app.web.BindWechatFragment;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * Base of the objects a page or the game calls into: knows its host screen (an activity, or the
 * fragment's activity) and runs work on it only while it is alive.
 */
public abstract class WebBridge {

    /** Work to run with the live host activity. */
    public interface ActivityAction {
        void run(Activity activity);
    }

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activity, JsSender sender) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
    }

    public WebBridge(BindWechatFragment fragment, JsCallback callback) {
        this.activityRef = new WeakReference<>(null);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public WebBridge(MyWebViewActivity activity, JsCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            return fragment.getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        return getActivity();
    }

    public boolean isActivityDestroy() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Runs the action on the host's UI thread, unless the host is gone.
     */
    public void invokeWithActivity(final ActivityAction action) {
        if (isActivityDestroy()) {
            return;
        }
        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                action.run(activity);
            }
        });
    }

    /**
     * Tells the page how binding a login platform (WeChat) ended.
     */
    public abstract void bindAuthPlatformResult(boolean result, String data);

    /**
     * Opens a web module; type 0 is the in-app web screen, other types are opened by the ad SDK.
     */
    public void openWebModuleWithType(int type, String url, String data) {
    }
}
