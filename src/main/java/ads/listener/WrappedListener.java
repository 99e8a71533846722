package ads.listener;

import app.common2.LogHelper;
import app.common2.StatusListener;
import app.splash.BaseSplashActivity;

/**
 * Login callback of the splash screen: a login status change is its login result; messages go
 * to LogHelper, as in build.CallbackBridge.
 */
public final class WrappedListener implements StatusListener {
    public final BaseSplashActivity activity;

    public WrappedListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatusChanged(boolean changed) {
        activity.onLoginResult(changed);
    }

    @Override
    public void onMessage(String message) {
        LogHelper.notifyListener(this, message);
    }
}
