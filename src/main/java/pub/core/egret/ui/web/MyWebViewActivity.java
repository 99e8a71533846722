/*
 * The activity is also the bridge's JsCallback: the page's calls come back through runJavaScript
 * and the two back-handling methods. The backIntercepted flag, set by registerOnBackPressedListen
 * and cleared by onBackPressedFinished, decides where a back press goes: the page's onBack(), the
 * WebView history, or closing the screen.
 */
package pub.core.egret.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.bridge2.JsCallback;
import app.jsbridge.WebViewJsBridge;
import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * In-app web screen opened from the game and from pages: shows the url of the
 * "ext_webView_from_url" extra in a WebView whose pages reach the app through
 * {@link WebViewJsBridge} (JS object "QFQ2019"). While the page asks to handle back itself,
 * back presses go to its onBack().
 */
public class MyWebViewActivity extends AppCompatActivity implements JsCallback {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    public static final String EXTRA_FROM_WEB = "fromweb";
    private static final String JS_OBJECT_NAME = "QFQ2019";

    private WebView webView;
    /**
     * It starts false, so back works normally until the page registers.
     */
    private boolean backIntercepted;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code and is the whole content view, with no layout file.
        webView = new WebView(this);
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The object is added before loadUrl, since an added interface only shows up in pages
        // loaded after it.
        webView.addJavascriptInterface(new WebViewJsBridge(this, this), JS_OBJECT_NAME);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void runJavaScript(final String javascript) {
        // Calls after onDestroy, when webView is null, and empty scripts are ignored.
        if (webView == null || TextUtils.isEmpty(javascript)) {
            return;
        }
        // The script is posted so the WebView is only touched on its own thread, whichever thread
        // calls this. The view is checked again because onDestroy may clear it before the post
        // runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // A "javascript:" url runs the script in the current page, for example
                    // javascript:onBack().
                    webView.loadUrl(javascript);
                }
            }
        });
    }

    @Override
    public void registerOnBackPressedListen() {
        backIntercepted = true;
    }

    @Override
    public void onBackPressedFinished() {
        // The flag is cleared before onBackPressed is called, so this press goes to the history or
        // closes the screen instead of going back to the page.
        backIntercepted = false;
        onBackPressed();
    }

    /** This screen shows no native ad views. */
    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent event) {
    }

    /** Binding results reach the page through the bridge's bindAuthPlatformResult. */
    @Override
    public void registerBindWechatListen(String callbackName) {
    }

    @Override
    public void onBackPressed() {
        // The order is the page first, then the WebView history, then the normal close.
        if (backIntercepted) {
            runJavaScript("javascript:onBack()");
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
