package app.util;

import android.app.Application;

/**
 * Service hooks of the demo and auto-login configurations. Nothing in this app needs one, so
 * installing them does nothing.
 */
public final class ServiceHookManager {

    private ServiceHookManager() {
    }

    public static void initHooks(Application application) {
    }
}
