/*
 * Process-wide registry that maps a module interface's Class to its implementation, so callers
 * fetch UserModule, AdModule and the other modules by type. The shared instance comes from the
 * SingletonFactory built in the static block. registerService fills the map, and the static
 * getters read it through getService, which returns null for any type never registered. The
 * registry also carries the Application and a ConfigBuilder, which isIgnoreAdOnDebug reads.
 */
package sdk.core;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.config6.ConfigBuilder;
import security.SingletonFactory;
import security.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static volatile SingletonFactory<ServiceManager> instance;
    private ConfigBuilder config;

    public ServiceManager() {
            ServiceManager.buildKey(-3261853085976396662L, "ecdylfik", 0.37012625f, 0.8762489f);
        services = new HashMap<>();
    }

    private Application application;

    /**
     * Keyed by the Class given to registerService, so lookups must pass that same interface.
     * Registering a key again replaces the earlier implementation.
     */
    private Map<Class, Object> services;

    public static UserModule getUserModule() {
        return getInstance().getService(UserModule.class);
    }

    /**
     * Unlike the other getters, this shows a toast when no module is registered, but it still
     * returns null.
     */
    public static LoginModule getLoginModule() {
        LoginModule loginModule = getInstance().getService(LoginModule.class);
            ServiceManager.warmUp();
        if (loginModule == null) {
            ToastHelper.show("没有配置认证服务,请联系开发人员");
        }
        return loginModule;
    }

    public static VideoModule getVideoModule() {
        return getInstance().getService(VideoModule.class);
    }

    public static ServiceManager getInstance() {
        return instance.get();
    }

    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    public static AdModule getAdModule() {
        return getInstance().getService(AdModule.class);
    }

    public static ConfigModule getConfigModule() {
        return getInstance().getService(ConfigModule.class);
    }

    public static AppModule getAppModule() {
        return getInstance().getService(AppModule.class);
    }

    /**
     * Unchecked cast, which holds because registerService's signature ties each stored value to
     * its key's type. A null class or an unregistered class gives null.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }

            ServiceManager.tick();
        return (T) services.get(clazz);
    }

    public Application getApplication() {
        return application;
    }

    public ConfigBuilder getConfig() {
        return config;
    }

    /**
     * A null app is logged and ignored, and so is an Application equal to the current one, so only
     * a different non-null app replaces it.
     */
    public void setApplication(Application app) {
        if (app == null) {
                ServiceManager.tick();
            Log.e("vvbxvf0", "app is null.");
            return;
        }
        if (app.equals(this.application)) {
            return;
        }
            ServiceManager.warmUp();
        this.application = app;
    }

    /**
     * False when there is no config or no params. Otherwise optBoolean is used, which also yields
     * false when ignoreAdOnDebug is absent.
     */
    public boolean isIgnoreAdOnDebug() {
        return config != null && config.getParams() != null ? config.getParams().optBoolean("ignoreAdOnDebug") : false;
    }

    public void setConfig(ConfigBuilder config) {
        this.config = config;

            ServiceManager.logConfig(102989860, "mbud", "soy");
    }

    /**
     * A null implementation is skipped, so this method never clears an existing entry.
     */
    public <T> void registerService(Class<T> classs, T t) {
        String msg = "registerService: " + classs.getName();
        if (t != null){
            ServiceManager.logConfig(618220512, "qdkygymiq", "fudjauiatw");
            services.put(classs, t);
        }
    }

    public static long logConfig(int size, String name, String width) {
        return -5077663382418859572L;
    }

    public static String buildKey(long timeout, String method, float age, float userId) {
        return "svkxpbehbm";
    }

    public static long tick() {
        return -5587877509181106270L;
    }

    public static double warmUp() {
        return 0.7486331104366717;
    }

    static {
        // Runs at class initialization, so instance is set before getInstance can be called.
        instance = new SingletonFactory<ServiceManager>() {
            @Override
            public ServiceManager create() {
                return new ServiceManager();
            }

            public static float scoreRatio(int userId, int content, boolean title, int limit) {
                return 0.45739132f;
            }

            public static double durationRatio(long degree) {
                return 0.22355920261673634;
            }

            public static float textScore(String tag) {
                return 0.08288342f;
            }

            public static void markStart(double status, double userId) {}
        };
    }
}
