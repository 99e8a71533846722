// Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util.Utils): holds the application
// set by init(Application), or learnt from a Context handed to another util of this package.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;

public final class Utils {

    private static volatile Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    public static Application getApp() {
        Application app = sApp;
        if (app == null) {
            throw new NullPointerException("Utils.getApp(): Utils.init(Application) was not called");
        }
        return app;
    }

    /** The application, or null when none is known yet. */
    static Application appOrNull() {
        return sApp;
    }

    /** Keeps the application of a context the code handed in (there is one per process). */
    static void remember(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            sApp = (Application) app;
        } else if (context instanceof Application) {
            sApp = (Application) context;
        }
    }
}
