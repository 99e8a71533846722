/*
 * Exposes @JavascriptInterface methods to pages hosted in MyWebViewActivity or BindWechatFragment.
 * Results go back as javascript: call strings run through the JsCallback, with each value quoted
 * by jsString so arbitrary text stays a valid string literal. Page opening uses the same type rule
 * as the game bridge, and sendToEgret relays events on to EgretBridge.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import ads.reward.AdUtils;

import app.bridge2.JsCallback;
import app.egret2.EgretBridge;
import app.util6.IntentLauncher;
import app.web.BindWechatFragment;
import app.webbridge.WebBridge;

import sdk.core.ServiceManager;

public class WebViewJsBridge extends WebBridge {
    /**
     * Runs the javascript: strings built below; sends are skipped when it is null.
     */
    private JsCallback webView;

    public WebViewJsBridge(BindWechatFragment fragment, JsCallback jsCallback) {
        super(fragment, jsCallback);
        this.webView = jsCallback;
    }

    public WebViewJsBridge(MyWebViewActivity activity, JsCallback jsCallback) {
        super(activity, jsCallback);
        this.webView = jsCallback;
    }

    private void openWebModule(int type, String url, String data, Activity activity) {
        if (type == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra("ext_webView_pageconfig", data);
            }
            // This extra is the only difference from the game bridge's type-0 launch.
            intent.putExtra("fromweb", true);
            IntentLauncher.startActivity(getActivity(), intent);
        } else {
            // Non-zero types go to AdUtils.requestPermission with the same url and data.
            AdUtils.requestPermission(type, url, data, getActivity());
        }
    }

    private static String jsString(String value) {
        // Turns any value into a double-quoted JSON string literal, so quotes or newlines cannot
        // break the generated call; for example a"b becomes "a\"b". A null value becomes the
        // quoted text "null", not JavaScript null.
        return JSONObject.quote(String.valueOf(value));
    }

    private void sendFetchAbTestToJs(String abTestId, String result) {
        if (webView != null) {
            // Builds, for example, javascript:fetchAbTest("7","...") with both arguments quoted.
            webView.runJavaScript(String.format(java.util.Locale.ENGLISH, "javascript:fetchAbTest(%s,%s)", jsString(abTestId), jsString(result)));
        }
    }

    @Override
    public void bindAuthPlatformResult(boolean result, String data) {
        if (webView != null) {
            // The flag is quoted by the format string itself, and the data by jsString.
            webView.runJavaScript(String.format(java.util.Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)", result ? "1" : "0", jsString(data)));
        }
    }

    @JavascriptInterface
    public void fetchAbTest(final String abTestId) {
        // Same digit-only filter as the game bridge; an invalid id gets no reply.
        if (!TextUtils.isEmpty(abTestId) && TextUtils.isDigitsOnly(abTestId)) {
            ServiceManager.getConfigModule().loadConfig(Integer.valueOf(abTestId),
                    result -> sendFetchAbTestToJs(abTestId, result));
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String data) {
        // The url and data reach openWebModule unchanged, together with the Activity that
        // invokeWithActivity supplies.
        invokeWithActivity(activity -> openWebModule(type, url, data, activity));
    }

    @JavascriptInterface
    public void sendToEgret(String eventKey, String eventType, String eventData) {
        // Forwards the three values under the fixed event name qfqPassiveSendToJS and tag QFQ2019.
        EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", eventKey, eventType, eventData);
    }
}
