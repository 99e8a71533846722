package app.popup;

import android.app.Application;

import app.common2.LogHelper;
import app.common2.StatusListener;
import app.config2.SplashManager;

/**
 * Login callback of SplashManager: a login status change sets up the background-splash lifecycle
 * observer; messages go to LogHelper, as in build.CallbackBridge.
 */
public final class AppInitializer2 implements StatusListener {
    public final SplashManager manager;
    public final Application application;

    public AppInitializer2(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onStatusChanged(boolean changed) {
        manager.initLifecycle(application, changed);
    }

    @Override
    public void onMessage(String message) {
        LogHelper.notifyListener(this, message);
    }
}
