package app.web.login.bind.ui.page;

import android.app.Activity;

import app.util.WebPageLauncher;

/**
 * The account binding page (web page "page/member/bind"). start opens it and keeps the caller's
 * callback until the page's result is handed in through onBindResult.
 */
public class BindPage {

    public interface BindCallback {
        void onResult(boolean success, String result);
    }

    private static BindCallback pending;

    public static void start(Activity activity, String platform, BindCallback callback) {
        pending = callback;
        WebPageLauncher.openBindAccount(activity);
    }

    /** Delivers the binding result to the callback of the last start, once. */
    public static void onBindResult(boolean success, String result) {
        BindCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(success, result);
        }
    }
}
