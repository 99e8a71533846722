package app.bridge;

import android.webkit.JavascriptInterface;

import app.callback.CallbackNameListener;

/**
 * JS object a page uses to subscribe to device (battery) updates: it passes the name of its JS
 * function, which goes to the host's listener. The host is the page's fragment or activity.
 */
public class NetworkInfo2 {
    private final Object host;
    private final CallbackNameListener listener;

    public NetworkInfo2(Object host, CallbackNameListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callbackName) {
        if (host != null && listener != null) {
            listener.onCallbackName(callbackName);
        }
    }
}
