package callback;

import app.base.core.BaseApplication;
import app.common2.LogHelper;
import app.common2.StatusListener;

/**
 * Login callback of the application: a login status change refreshes the application (true
 * initialises the SDK modules); messages go to LogHelper, as in build.CallbackBridge.
 */
public final class AppCallback implements StatusListener {
    public final BaseApplication application;

    public AppCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void onStatusChanged(boolean changed) {
        application.refresh(changed);
    }

    @Override
    public void onMessage(String message) {
        LogHelper.notifyListener(this, message);
    }
}
