/*
 * Hosts a WebView page for an ad SDK. It reads an optional PageConfig and a start URL from saved
 * state or the launching intent, picks a layout and styles the toolbar and status bar from that
 * config, then loads the URL. Two JavaScript bridge objects and the UiCallback and BrowserCallback
 * methods let page script push new config, open ad dialogs and have script run back in the page.
 * Navigation with either of two URL prefixes stays in the WebView and carries a remembered request
 * header; every other URL goes to an outside activity. Callback entries keyed by a hash of the URL
 * are registered on load and cleared on exit, with the exiting flag keeping exitBrowser and
 * onDestroy from clearing twice.
 */
package ad.popup.reward;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.ads.web.receiver.loader.WebViewLoader;
import app.ads.view3.SwipeWebView;
import app.ads.dialog.PullDialogActivity;
import app.ads.dialog.CoinDialogActivity;
import app.ui.base2.FixedOrientationActivity;
import app.ad.report.DeepLinkParams;
import app.ad.report.BannerAdInfo;
import app.ad.report.AdDetailInfo;
import ads.config.model.WebViewParams;
import ads.config.model.PageConfig;
import app.ads.sdk.R;

import app.common.UiCallback;

import app.ad3.JsonHelper;
import app.ad3.UsageAccessHelper;
import app.ad3.SystemUtils;
import app.ad3.ReportPayloadBuilder;
import app.ad3.ToastUtils2;

import app.adsdk.init.AdSdkManager;

import ads.reward.AdUtils;

import app.ads2.CallbackQueue;
import app.ads2.ResponseFormatter;
import app.ads2.SafeHandler;

import browser.BrowserCallback;

import app.jsbridge2.AdJsBridge;
import app.jsbridge2.AdJsBridge2;

import drawable.FrameAnimDrawable;

import app.info.CryptoUtil;

/**
 * Both callback interfaces are implemented here so the bridge objects built with this can reach
 * the activity. The static accessors near the end give the anonymous listeners the same private
 * state.
 */
public class WebBrowserActivity extends FixedOrientationActivity implements UiCallback, BrowserCallback {
    /**
     * Holds the last value seen for one request header in shouldInterceptRequest. It is replayed
     * as an extra header on overridden navigations and stays null until a request carries that
     * header.
     */
    private String refererHeader;
    /**
     * Holds the start URL. onCreate finishes early when it is null or empty, and loadPage derives
     * urlKey from it.
     */
    private String url;
    private Context context;
    private SwipeWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout toolbarRl;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    /**
     * Stays null when no config string was passed. showToast replaces it at runtime, and the back
     * handling reads it on each press.
     */
    private PageConfig browserConfig;
    private AdJsBridge jsApi;
    /**
     * Holds the single-URI upload callback from the openFileChooser overloads. onActivityResult
     * answers it once and then nulls it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Holds the multi-URI callback from onShowFileChooser. When both callbacks are set, this one
     * takes precedence in onActivityResult.
     */
    private ValueCallback<Uri[]> fileCallbacks;
    /**
     * Set once by exitBrowser. onDestroy reads it to skip a second clearCache.
     */
    private boolean exiting = false;
    /**
     * Runs the delayed ad display in onError and the five-second loading timeout.
     */
    private SafeHandler delayedRunner;
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;
    /**
     * Holds the hash of url that loadPage computes. It stays null when loadPage skipped
     * registration, and clearCache then does no removal.
     */
    private String urlKey;
    /**
     * onActivityResult matches this code for picker results. The only other code it handles, 17,
     * re-runs setDeepLink.
     */
    private static final int fileChooserRequestCode = 10000;
    private AdJsBridge2 adManager;
    private DeepLinkParams deepLinkParams;
    private FrameAnimDrawable loadingDrawable;
    private ImageView loadingIv;

    /**
     * Stays false until the first hideDialog call. After that, every onResume loads a fixed script
     * URL into the page.
     */
    private boolean pageReady = false;

    /**
     * Builds fresh WebViewParams rather than forwarding the caller's. Only the title and the URL
     * are copied, with a blank title becoming "". Orientation and toolbarStatus are fixed at 1,
     * the back button is on, and refresh and close are off. The built params and the raw URL go in
     * as two separate extras.
     */
    public static void startActivity(Activity activity, WebViewParams webViewParams) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonHelper.isBlank(webViewParams.getTitle()) ? "" : webViewParams.getTitle())
                .url(webViewParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), webViewParams.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Parses message as JSON into a PageConfig and replaces browserConfig with it. Null or empty
     * input is ignored.
     */
    @Override
    public void showToast(String message) {
        if (SystemUtils.isNullOrEmpty(message)) {
            return;
        }

        Gson gson = new Gson();
        browserConfig = gson.fromJson(message, PageConfig.class);

        // applyConfig changes views, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(browserConfig);
            }
        });
    }

    /**
     * Builds a URL string from fixed pieces with the function name and callbackId placed between
     * them. It then loads that URL on the UI thread so the page runs the result.
     */
    @Override
    public void callJsMethod(final String function, final int callbackId) {
        final String code = CryptoUtil.decrypt(new byte[]{}, new byte[]{-47, -97}) + function + CryptoUtil.decrypt(new byte[]{2, 89}, new byte[]{42, 126}) + callbackId + CryptoUtil.decrypt(new byte[]{-15, -121}, new byte[]{-42, -82});

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(code);
            }
        });
    }

    /**
     * Forwards the image URL and button position to ResponseFormatter together with this page's
     * web view.
     */
    @Override
    public void showDialog(String imageUrl, String buttonPosition) {
        ResponseFormatter.sendFormattedMessage(webView, imageUrl, buttonPosition);
    }

    /**
     * Only the first call does anything. It sets pageReady and loads a fixed URL, and from then on
     * onResume repeats that load on every resume.
     */
    @Override
    public void hideDialog() {
        if (!pageReady) {
            pageReady = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewFrom(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * No fragment hosts this browser, so this returns null. getActivity3 and getHostActivity both
     * return the activity.
     */
    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    /**
     * Reports a default result into the page through ResponseFormatter.
     */
    @Override
    public void onClose() {
        ResponseFormatter.sendDefaultResult(webView);
    }

    /**
     * Reports an empty result into the page through ResponseFormatter.
     */
    @Override
    public void onOpen() {
        ResponseFormatter.sendEmptyResult(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefresh;
    }

    /**
     * Stores the params before checking permission. A result with request code 17 calls this again
     * with the stored params.
     */
    public void setDeepLink(DeepLinkParams deepLink) {
        deepLinkParams = deepLink;
        UsageAccessHelper.checkPermission(deepLinkParams, this);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Type 1 parses s1 into AdDetailInfo and opens CoinDialogActivity with it. Type 2 parses s1
     * into BannerAdInfo and opens PullDialogActivity. In both cases a video ad is then scheduled
     * after adConfig.time seconds. Other types, and empty s1, do nothing. Any parse or null-field
     * exception is swallowed.
     */
    @Override
    public void onError(int type, final String s1) {
        if (type == 1) {
            if (!SystemUtils.isNullOrEmpty(s1)) {
                try {
                    JSONObject jsonObject = new JSONObject(s1);
                    final AdDetailInfo adDetailInfo = new AdDetailInfo();
                    adDetailInfo.jsonToObject(jsonObject);

                    if (!SystemUtils.isNullOrEmpty(s1)) {
                        Intent i = new Intent();
                        i.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adDetailInfo);
                        i.setClass(this, CoinDialogActivity.class);
                        startActivity(i);
                    }

                    // The delay is adConfig.time * 1000 milliseconds, so time 3 shows the ad after
                    // 3000 ms. The dialog activity has already been started by this point.
                    delayedRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(adDetailInfo.adConfig.adType, adDetailInfo.adConfig.adCode, null);
                        }
                    }, adDetailInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!SystemUtils.isNullOrEmpty(s1)) {
                try {
                    JSONObject jsonObject = new JSONObject(s1);
                    final BannerAdInfo bannerInfo = new BannerAdInfo();
                    bannerInfo.jsonToObject(jsonObject);

                    if (!SystemUtils.isNullOrEmpty(s1)) {
                        Intent i = new Intent();
                        i.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), bannerInfo);
                        i.setClass(this, PullDialogActivity.class);
                        startActivity(i);
                    }

                    // The banner path uses the same timing. A time of 0 posts with no delay.
                    delayedRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Registers both bridges under fixed names. initViews calls this before loadInitialUrl so the
     * bridges exist when the first page loads.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsApi, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Always leaves through exitBrowser and never walks WebView history. It is reached when
     * onKeyDown passes the back key to super, which happens when there is no config or buttonInfo.
     */
    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    /**
     * Order matters here. The bridges and handler must exist before initViews registers or uses
     * them. The layout choice depends on the config, so parseArguments runs before setLayout.
     * applyConfig touches views, so it runs after initViews.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        jsApi = new AdJsBridge(this);
        adManager = new AdJsBridge2(this);
        delayedRunner = new SafeHandler();

        parseArguments(savedInstanceState);

        // An empty URL ends the activity before any view exists. onDestroy then sees null webView
        // and receivers and skips those steps.
        if (SystemUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        setTransitionAnim();
        setLayout();
        initViews();
        applyConfig(browserConfig);

        // Restored state without a token finishes the activity. finish() only schedules the end,
        // so the receivers and the page load still run, and onDestroy unregisters the receivers.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerReceivers();
        loadPage();
        loadInitialUrl();
    }

    /**
     * Saved state takes priority over the intent for both the config string and the URL. An empty
     * config string leaves browserConfig unchanged.
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        String configStr;

        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!SystemUtils.isNullOrEmpty(configStr)) {
            Gson gson = new Gson();
            browserConfig = gson.fromJson(configStr, PageConfig.class);
        }
    }

    private void setTransitionAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Uses one layout when there is no config or no toolbar section, and the second layout
     * otherwise.
     */
    private void setLayout() {
        if (browserConfig == null || browserConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer);
        } else {
            setContentView(R.layout.qfq_activity_broswer2);
        }
    }

    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only the no-toolbar branch of applyConfig can turn it
        // on.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // errorView must be assigned before its reloadButton gets a listener a few steps below.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRotatingReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the loading image and stops any pull-to-refresh spinner once a page
                // finishes.
                setLoadingVisible(WebBrowserActivity.this, View.GONE);
                getSwipeRefresh(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // A new load hides any error view left from an earlier failure.
                setLoadingVisible(WebBrowserActivity.this, View.VISIBLE);
                getWebViewFrom(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // This overload is reported for failing subresources as well as the main frame,
                // and each report calls showError with that code and URL.
                getWebViewFrom(WebBrowserActivity.this).showError(getContext(WebBrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();

                // Runs on a WebView worker thread for every request. Whenever a request carries
                // the header, its value replaces refererHeader.
                if (headers.containsKey(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity.this, headers.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                }

                // Returning the default result lets the WebView fetch the resource itself.
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Certificate errors always cancel the load, so such pages never display.
                sslErrorHandler.cancel();
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            // Always returns true, so the WebView never follows a link on its own. URLs with
            // either prefix are loaded again here with an extra header map. The map holds the
            // remembered header when one exists and is empty otherwise.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();

                    if (!TextUtils.isEmpty(getRefererHeader(WebBrowserActivity.this))) {
                        extraHeaders.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), getRefererHeader(WebBrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                // Other schemes are handed to an external app
                Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));

                // Checks that an activity can handle the intent before starting it. If none can, a
                // short toast is shown instead.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showShortToast(WebBrowserActivity.this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebViewFrom(WebBrowserActivity.this).showError(getContext(WebBrowserActivity.this), errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFileCallbackArray(WebBrowserActivity.this, filePathCallback);
                openImagePicker(WebBrowserActivity.this);
                return true;
            }

            // These three overloads carry no @Override. They match the methods older WebView
            // versions look up by signature, and each stores the single-URI callback before
            // opening the picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setFileCallback(WebBrowserActivity.this, uploadMsg);
                openImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setFileCallback(WebBrowserActivity.this, uploadMsg);
                openImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setFileCallback(WebBrowserActivity.this, uploadMsg);
                openImagePicker(WebBrowserActivity.this);
            }
        });
        addJsInterfaces();
    }

    /**
     * The toolbar branch hides buttons with INVISIBLE, and the no-toolbar branch uses GONE. Only
     * the no-toolbar branch sets the status-bar overlay mode and pull-to-refresh. Everything runs
     * inside one try, so a bad value stops the remaining steps. For example, a color string like
     * "#12" makes Color.parseColor throw, and the later steps are skipped.
     */
    public void applyConfig(PageConfig config) {
        if (config == null) {
            return;
        }

        try {
            if (config.getToolbar() != null) {
                if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    // An empty toolbar color falls back to the SDK background color resource.
                    toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                // Configure title visibility based on title content
                if (!SystemUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleTv.setText(config.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                }

                // Configure status bar based on toolbar background color
                if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    // Without a toolbar color, the status bar gets a fixed default color string.
                    SystemUtils.setStatusBarStyle(this, false, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    // Use toolbar background color for status bar
                    SystemUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the button's space in the toolbar row.
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                    if (swipeRefresh != null) {
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // Penetrable mode draws the page under the status bar. The toolbar is then
                    // pushed down by the notch height, or by the AdUtils.getWindowFlags value when
                    // there is no notch. The cast expects the toolbar to sit in a FrameLayout, and
                    // any other parent throws into the outer catch.
                    if (config.getStatusbar().isPenetrable()) {
                        SystemUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        int getTopMargin = AdUtils.hasNotch(this) ? AdUtils.getNotchHeight(this) : AdUtils.getWindowFlags(this);
                        params.topMargin = getTopMargin;
                        toolbarRl.setLayoutParams(params);
                    } else {
                        if (!SystemUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            SystemUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        // Resets the margin to 0 so a margin from an earlier penetrable config
                        // does not linger when showToast applies a new one.
                        params.topMargin = 0;
                        toolbarRl.setLayoutParams(params);
                    }
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }

                    if (swipeRefresh != null) {
                        // Each apply with pull-to-refresh on installs a new listener. A pull loads
                        // a fixed URL rather than calling reload.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getWebViewFrom(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both receivers share one WebViewLoader over this web view and jsApi. They are registered
     * only with the local broadcast manager, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewLoader webViewLoader = new WebViewLoader(webView, jsApi);

        downloadReceiver = webViewLoader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = webViewLoader.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    /**
     * Registers two listeners: one under urlKey and one under urlKey with a fixed prefix. The
     * first loads a script URL built from the delivered result and the current URL. The second
     * loads a fixed URL. clearCache removes both entries.
     */
    private void loadPage() {
        if (!SystemUtils.isNullOrEmpty(url)) {
            urlKey = ReportPayloadBuilder.md5Hex(url);

            // Results queued under the page key are passed back into the page
            CallbackQueue.getInstance().addEntry(urlKey, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String result) {
                    getWebViewFrom(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + result + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebBrowserActivity.this) + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            CallbackQueue.getInstance().addEntry(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + urlKey, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String result) {
                    getWebViewFrom(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Runs last in onCreate, after the bridges and receivers are in place.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * The web view is detached from its parent and has JavaScript turned off before it is
     * destroyed. If exitBrowser already ran, clearCache is skipped here because it was done there.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        if (exiting) {
            super.onDestroy();
            return;
        }

        clearCache();
        super.onDestroy();
    }

    /**
     * Sets the visibility first, then branches on the resulting state. Showing creates the frame
     * animation once and reuses it afterwards, then starts it. Every show posts its own
     * five-second hide. Hiding stops the animation. Any exception is printed and otherwise
     * ignored.
     */
    private void showLoading(int visible) {
        try {
            loadingIv.setVisibility(visible);

            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new FrameAnimDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at most
                delayedRunner.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is wrapped in runOnUiThread so the view change happens on the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no config, the button does nothing. Without buttonInfo, it goes back in history or
     * exits. With buttonInfo, history comes first, then the intercept flag, which loads a fixed
     * URL instead of exiting. The hardware back key in onKeyDown checks intercept before history,
     * so the two paths can differ on the same page.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBrowserConfig(WebBrowserActivity.this) == null) {
                    return;
                }

                if (getBrowserConfig(WebBrowserActivity.this).getButtonInfo() == null) {
                    if (getWebViewFrom(WebBrowserActivity.this).canGoBack()) {
                        getWebViewFrom(WebBrowserActivity.this).goBack();
                    } else {
                        // exitBrowser calls finish, and the base-class exit animation then runs on
                        // top of it.
                        tryFinish(WebBrowserActivity.this);
                        closeBrowser(WebBrowserActivity.this);
                    }
                    return;
                }

                if (getWebViewFrom(WebBrowserActivity.this).canGoBack()) {
                    getWebViewFrom(WebBrowserActivity.this).goBack();
                    return;
                }

                if (getBrowserConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                    getWebViewFrom(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }

                tryFinish(WebBrowserActivity.this);
                finishCompat(WebBrowserActivity.this);
            }
        };
    }

    /**
     * Exits straight away regardless of WebView history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryFinish(WebBrowserActivity.this);
                closeSelf(WebBrowserActivity.this);
            }
        };
    }

    /**
     * Used by the error view's button and reloads the current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewFrom(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * Spins the tapped icon once and reloads at the same time.
     */
    private View.OnClickListener createRotatingReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                getWebViewFrom(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * Resumes the WebView first. After the first hideDialog call, it reloads the fixed URL on
     * every return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();

            if (pageReady) {
                webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only the picker request code and code 17 are handled. The single-URI path gets
     * data.getData() only on RESULT_OK and null otherwise. That null is still delivered, so the
     * page can open a chooser again later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == fileChooserRequestCode) {
            if (fileCallback == null && fileCallbacks == null) {
                return;
            }

            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            if (fileCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            setDeepLink(deepLinkParams);
        }
    }

    /**
     * Builds the array from ClipData item by item, then lets a non-null data string replace it
     * with a single entry. For example, three clip items and no data string give an array of
     * three. Cancel or no intent delivers null. The callback is cleared so it is answered only
     * once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != fileChooserRequestCode || fileCallbacks == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        fileCallbacks.onReceiveValue(results);
        fileCallbacks = null;
    }

    /**
     * Cleanup runs once, but finish() is called on every call, so repeated back presses are
     * harmless.
     */
    private void exitBrowser() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     * First notifies the prefixed entry with null, so its listener loads its fixed URL while
     * JavaScript may still be on. Both entries are removed only when urlKey and url are set.
     */
    private void clearCache() {
        CallbackQueue.getInstance().notifyDelayed(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + urlKey, null);

        if (urlKey != null && !SystemUtils.isNullOrEmpty(url)) {
            CallbackQueue.getInstance().removeEntry(urlKey);
            CallbackQueue.getInstance().removeEntry(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + urlKey);
        }
    }

    /**
     * Without config or buttonInfo, keys go to super, and back then reaches onBackPressed.
     * Otherwise back is checked in this order: the intercept flag (load a fixed URL), then history
     * (go back), then exit with the bottom animation. Non-back keys always go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (browserConfig == null || browserConfig.getButtonInfo() == null) {
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
            webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBrowser();
            exitWithBottomAnim();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens an image picker over external MediaStore images, and its result comes back under
     * fileChooserRequestCode. Launch failures are swallowed.
     */
    private void launchImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, fileChooserRequestCode);
        } catch (Exception e) {
        }
    }

    /**
     * These static helpers read or write private state for the anonymous listeners. Each one takes
     * the activity instance explicitly.
     */
    public static String getUrl(WebBrowserActivity activity) {
        return activity.url;
    }

    public static String getRefererHeader(WebBrowserActivity activity) {
        return activity.refererHeader;
    }

    /**
     * Returns the value it stores.
     */
    public static String setReferer(WebBrowserActivity activity, String referer) {
        activity.refererHeader = referer;
        return referer;
    }

    /**
     * finishCompat, closeBrowser and closeSelf all run only the base-class exit animation and do
     * not finish the activity.
     */
    public static void finishCompat(WebBrowserActivity activity) {
        activity.exitWithBottomAnim();
    }

    public static void closeBrowser(WebBrowserActivity activity) {
        activity.exitWithBottomAnim();
    }

    public static void closeSelf(WebBrowserActivity activity) {
        activity.exitWithBottomAnim();
    }

    public static PageConfig getBrowserConfig(WebBrowserActivity activity) {
        return activity.browserConfig;
    }

    /**
     * Runs exitBrowser, which does the one-time cleanup and calls finish.
     */
    public static void tryFinish(WebBrowserActivity activity) {
        activity.exitBrowser();
    }

    public static SwipeWebView getWebViewFrom(WebBrowserActivity activity) {
        return activity.webView;
    }

    public static Context getContext(WebBrowserActivity activity) {
        return activity.context;
    }

    /**
     * Both file-callback setters return the callback they store.
     */
    public static ValueCallback<Uri> setFileCallback(WebBrowserActivity activity, ValueCallback<Uri> callback) {
        activity.fileCallback = callback;
        return callback;
    }

    public static ValueCallback<Uri[]> setFileCallbackArray(WebBrowserActivity activity, ValueCallback<Uri[]> callbacks) {
        activity.fileCallbacks = callbacks;
        return callbacks;
    }

    /**
     * Callers pass View.VISIBLE or View.GONE into showLoading.
     */
    public static void setLoadingVisible(WebBrowserActivity activity, int visible) {
        activity.showLoading(visible);
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebBrowserActivity activity) {
        return activity.swipeRefresh;
    }

    public static AdJsBridge2 getAdManager(WebBrowserActivity activity) {
        return activity.adManager;
    }

    /**
     * Starts the picker whose result onActivityResult routes to the stored callback.
     */
    public static void openImagePicker(WebBrowserActivity activity) {
        activity.launchImagePicker();
    }

}
