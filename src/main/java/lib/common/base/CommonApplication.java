package lib.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.common2.AccountInfo;
import app.config2.SplashConfig;
import app.config2.SplashManager;
import app.login.LoginManager;
import floatwindow.FloatWindowConfig;
import floatwindow.FloatWindowManager;

/**
 * Base application of the library: starts MMKV and the Blankj utilities, sets up login with the app's account config (this must come
 * before anything registers a login callback), starts the SDK listener when enabled, then the
 * splash (with createRegistry's settings) and the float window (with createInitializer's).
 */
public abstract class CommonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        LoginManager.getInstance().setup(this, getConfig());
        if (isSdkEnabled()) {
            LoginManager.getInstance().startSdk(this);
        }
        SplashManager.getInstance().initSplash(this, createRegistry());
        FloatWindowManager.getInstance().register(this, createInitializer());
    }

    /** The app's account and channel settings. */
    public abstract AccountInfo getConfig();

    /** Float-window settings; null keeps the defaults. */
    public FloatWindowConfig createInitializer() {
        return null;
    }

    /** Splash settings; null uses the stored or default ones. */
    public SplashConfig createRegistry() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }
}
