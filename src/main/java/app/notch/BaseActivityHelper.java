package app.notch;

import android.app.Activity;
import android.view.Window;

import app.device.compat.StatusBarUtils;
import notch.NotchSupport;

/**
 * Base of the app.cutout handlers. Each step makes the status bar translucent and hands the
 * window facts to the callback (which may be null); subclasses add their ROM's cutout setting
 * after calling super. The NotchSupport calls map onto these steps.
 */
public abstract class BaseActivityHelper implements NotchSupport {

    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    public void onActivityPaused(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    @Override
    public void applyPortraitCutout(Activity activity, ActivityCallback callback) {
        onActivityCreated(activity, callback);
    }

    @Override
    public void applyLandscapeCutout(Activity activity, ActivityCallback callback) {
        onActivityPaused(activity, callback);
    }

    @Override
    public void applyCutoutImpl(Activity activity, ActivityCallback callback) {
        onActivityResumed(activity, callback);
    }

    @Override
    public void applySimpleCutout(Activity activity, ActivityCallback callback) {
        onActivityStarted(activity, callback);
    }

    @Override
    public void applyDevice(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public boolean checkCutout(Window window) {
        return hasNotch(window);
    }

    @Override
    public int cutoutHeight(Window window) {
        return getNotchHeight(window);
    }
}
