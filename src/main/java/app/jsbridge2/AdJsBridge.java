package app.jsbridge2;

import java.lang.ref.WeakReference;

import app.common.UiCallback;
import browser.BrowserCallback;

/**
 * JS object of the H5 browsers for sharing: keeps the page's last share request and reports its
 * result the way {@link AdJsBridge2#reportAction} does.
 */
public class AdJsBridge {
    public String shareDesc;
    public String shareType;
    public String shareUrl;

    private final WeakReference<BrowserCallback> host;

    public AdJsBridge(BrowserCallback host) {
        this.host = new WeakReference<>(host);
    }

    public void reportAdEvent(String content, String methodName, String value, int returnCode) {
        BrowserCallback callback = host.get();
        UiCallback uiCallback = callback instanceof UiCallback ? (UiCallback) callback : null;
        new AdJsBridge2(uiCallback).reportAction(content, methodName, value, returnCode);
    }
}
