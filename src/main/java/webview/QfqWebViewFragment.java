/*
 * Hosts a swipe-refreshable smtt WebView page and connects it to native ad, dialog and file-picker
 * features. onAttach stores the host activity and onCreate reads the page URL and an optional
 * PageConfig from saved state or arguments. onCreateView then builds the two JS bridges, binds
 * views and clients, registers two local broadcast receivers, queues CallbackQueue listeners for
 * the URL and finally loads the page through ensureSession. The pageLoaded flag lets only the
 * first loadPage call load a page until updatePage clears it. The resumed flag and resumeCount
 * decide when resume events reload the page, and file-chooser callbacks are held until
 * onActivityResult answers them.
 */
package webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.info.CryptoUtil;
import app.ads.view3.SmttSwipeWebView;
import app.ads.dialog.PullDialogActivity;
import app.ads.dialog.CoinDialogActivity;
import ads.config.model.UserInfo;
import app.ad.report.DeepLinkParams;
import app.ad.report.BannerAdInfo;
import app.ad.report.AdDetailInfo;
import ads.config.model.PageConfig;
import app.core.ads.web.receiver.loader.WebViewLoader;
import app.ads.sdk.R;

import app.common.UiCallback;

import app.ad3.AppConstants2;
import app.ad3.UsageAccessHelper;
import app.ad3.SystemUtils;
import app.ad3.ReportPayloadBuilder;
import app.ad3.ToastUtils2;

import app.adsdk.init.AdSdkManager;

import app.ads2.CallbackQueue;
import app.ads2.ResponseFormatter;
import app.ads2.SafeHandler;

import browser.BrowserCallback;

import ads.callbacks.AdManager;
import ads.callbacks.AdSdk;

import ads.reward.AdUtils;

import app.jsbridge2.AdJsBridge;
import app.jsbridge2.AdJsBridge2;

import drawable.FrameAnimDrawable;

/**
 * Implements UiCallback and BrowserCallback; both bridges receive this fragment, so their calls
 * come back here (showDialog, hideDialog, onOpen, onClose, showToast, onError) and are forwarded
 * into the page or into dialog activities.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements UiCallback, BrowserCallback {

    /**
     * MMKV key for the last page URL: readArguments and updatePage write it, and getTargetUrl
     * reads it. Being static, every instance of this fragment shares the same stored entry.
     */
    private static final String urlCacheKey;
    private RelativeLayout toolbarLayout;
    private PageConfig pageConfig;
    private SwipeRefreshLayout refreshLayout;
    private SmttSwipeWebView webView;
    private String url;
    private ImageView loadingImage;
    private ImageView refreshIv;
    private ImageView closeIcon;
    private ImageView backIv;
    private TextView titleView;
    /**
     * Answered by the single-Uri openFileChooser overloads. onActivityResult serves
     * filePathCallback first, so this one is only answered when that is null.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Set by onShowFileChooser and answered, then cleared, by handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebViewLoader.DownloadReceiver downloadReceiver;
    /**
     * Lets onActivityResult tell file-picker results apart from other requests, such as code 17.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Stays false until hideDialog first runs. Until then onPause and onResume do not forward to
     * the WebView, and onHostResume does not reload.
     */
    private boolean resumed;
    /**
     * Written only by shouldInterceptRequest in the default client, and sent back as a header when
     * shouldOverrideUrlLoading keeps a URL inside the WebView.
     */
    private String referer;
    private Activity activity;

    /**
     * Counted up by onHostResume and reset to 0 by updatePage. hideDialog reloads only when it is
     * above zero.
     */
    private int resumeCount = 0;
    private AdJsBridge2 jsInterface;
    private AdJsBridge nativeBridge;
    /**
     * Kept so that a result with request code 17 can run the permission check again with the same
     * message.
     */
    private DeepLinkParams pendingMessage;
    private FrameAnimDrawable loadingDrawable;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;

    /**
     * Runs the delayed hide of the loading image and the delayed ad-video calls.
     */
    private SafeHandler handler;
    /**
     * MD5 hex of url, kept so clearCache removes exactly the two entries fetchResource added.
     */
    private String cacheKey;
    /**
     * Turns loadPage into a one-shot. Both ensureSession callbacks and updatePage call it, so
     * without this guard the page could load twice.
     */
    private boolean pageLoaded;

    static {
        urlCacheKey = CryptoUtil.decrypt(new byte[] {},
                new byte[] { -18, 74 });
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab page: back only steps back in the page's history
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used by the error view's reload button: a plain reload with no animation.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRotateReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used by the toolbar refresh icon. It spins the clicked view once, then reloads
                // the current page.
                Animation animation = AnimationUtils.loadAnimation(activity,
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Picks the page URL when no PageConfig is set. A non-empty URL stored in MMKV wins. Otherwise
     * DEFAULT_URL is used, or FALLBACK_URL when appSettings exists and reports isSslIgnored.
     * Example: nothing stored and appSettings null gives DEFAULT_URL.
     */
    private String getTargetUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!SystemUtils.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }
        String url2 = AppConstants2.DEFAULT_URL;
        if (AdSdkManager.getInstance().appSettings != null && AdSdkManager.getInstance().appSettings.isSslIgnored()) {
            url2 = AppConstants2.FALLBACK_URL;
        }
        return url2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, otherwise the cast throws here. The field is used
        // for finishing, toasts, the UI thread and receiver registration.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so url and pageConfig are ready for applyPageConfig and
        // fetchResource there.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before bindViews, because bindViews ends in addJsInterfaces,
        // which registers these objects.
        nativeBridge = new AdJsBridge(this);
        jsInterface = new AdJsBridge2(this);
        jsInterface.setRefreshHost(this);
        // Created before the views are bound, because page-start callbacks call
        // setLoadingVisibility, which posts to this handler.
        handler = new SafeHandler();
        View view = inflateLayout(inflater);
        bindViews(view);
        // Runs after bindViews because it changes toolbarLayout, refreshIv and the refresh layout.
        // It returns at once when no PageConfig was given.
        applyPageConfig(pageConfig);

        // A restored fragment with no token2 finishes the host activity; the rest of this method
        // still runs.
        if (savedInstanceState != null &&
                AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }

        // Needs webView to be bound, because WebViewLoader is built around it.
        registerReceivers();

        fetchResource();
        // Loading is done last, so the clients, bridges and CallbackQueue listeners are in place
        // before the first request.
        ensureSession();
        return view;
    }

    /**
     * When no ad session exists, it requests one and loads the page in both onSuccess and onError,
     * so the page loads however the request ends. With a session it loads at once. pageLoaded
     * keeps this to a single load.
     */
    private void ensureSession() {
        if (AdSdk.getAdManager().getAdSession() == null) {
            AdSdk.getAdManager().requestAd(new AdManager.ObjectListener() {
                @Override
                public void onSuccess(UserInfo userInfo, String session) {
                    loadPage();
                }

                @Override
                public void onError(String description) {
                    loadPage();
                }
            });
        } else {
            loadPage();
        }
    }

    /**
     * Both receivers are inner classes of one WebViewLoader bound to webView and nativeBridge.
     * Each listens for one action on the local broadcast manager, and onDestroyView unregisters
     * them.
     */
    private void registerReceivers() {
        WebViewLoader loader = new WebViewLoader(webView, nativeBridge);
        downloadReceiver = loader.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(
                CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver,
                filter);

        wxShareReceiver = loader.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter2);

    }

    /**
     * Does nothing when url is empty. Otherwise it registers two listeners in CallbackQueue: one
     * under the URL's MD5 hex, one under a prefixed form of it. The first loads a URL built from
     * constant pieces around the delivered content and the page url; the second loads a fixed URL.
     */
    private void fetchResource() {
        if (!SystemUtils.isNullOrEmpty(url)) {
            cacheKey = ReportPayloadBuilder.md5Hex(url);
            CallbackQueue.getInstance().addEntry(cacheKey, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String content) {
                    webView.loadUrl(CryptoUtil.decrypt(new byte[] {}, new byte[] {}) + content
                            + CryptoUtil.decrypt(new byte[] {}, new byte[] {})
                            + url
                            + CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                }
            });
            CallbackQueue.getInstance().addEntry(
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}) + cacheKey,
                    new CallbackQueue.StringListener() {
                        @Override
                        public void onResult(String content) {
                            webView.loadUrl(
                                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                        }
                    });
        }
    }

    /**
     * Removes the same two keys fetchResource added. The null check covers the case where
     * fetchResource skipped registration because url was empty.
     */
    private void clearCache() {
        if (cacheKey != null && !SystemUtils.isNullOrEmpty(url)) {
            CallbackQueue.getInstance().removeEntry(cacheKey);
            CallbackQueue.getInstance().removeEntry(
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}) + cacheKey);
        }
    }

    /**
     * Finds the views and attaches the click listeners, the WebView client, the chrome client and
     * the JS interfaces. The client type depends on the OS level and device.
     */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIcon = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingImage = view.findViewById(R.id.loadingIv);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its button are stored on the WebView itself. showError displays that
        // view and onPageStarted hides it.
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view
                .findViewById(R.id.reloadPageBtn);
        backIv.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRotateReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshListener());

        // Applies to API level 25 (Android 7.1) and below on devices where
        // SystemUtils.isVendorDevice is true. Every other device takes the smtt client in the else
        // branch.
        if (SystemUtils.getSdkVersion() <= 25
                && SystemUtils.isVendorDevice()) {
            // On these devices the client is set on the wrapped system WebView, reached through reflection
            try {
                // The field is looked up by a name from CryptoUtil.decrypt. If it is missing or
                // the cast fails, the empty catch leaves no client set. This client has no error
                // handling and no header capture, so referer is never filled on this path.
                Field field = webView.getClass()
                        .getDeclaredField(
                                CryptoUtil.decrypt(new byte[] { -6 },
                                        new byte[] {}));
                field.setAccessible(true);
                WebView internalWebView = (WebView) field.get(webView);
                internalWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the loading image and stops the pull-to-refresh spinner once a
                        // page finishes.
                        setLoadingVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view,
                            final String url) {
                        // URLs that start with either prefix stay in the WebView and are loaded
                        // with an extra-header map. The map gets a referer entry only when one was
                        // captured. Returning true cancels the WebView's own navigation in favour
                        // of this load.
                        if (url.startsWith(CryptoUtil.decrypt(
                                new byte[] {}, new byte[] {}))
                                || url.startsWith(
                                        CryptoUtil.decrypt(
                                                new byte[] {}, new byte[] {}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(CryptoUtil.decrypt(
                                        new byte[] {}, new byte[] {}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        } else {
                            // Any other URL is handed to the system as an Intent with the URL as
                            // data. A short toast is shown when no activity can handle it. True is
                            // returned either way, so the WebView never loads such URLs itself.
                            Intent intent = new Intent(
                                    CryptoUtil.decrypt(new byte[] {},
                                            new byte[] { 33, 77 }),
                                    Uri.parse(url));
                            if (intent.resolveActivity(
                                    activity.getPackageManager())
                                    == null) { // 判断是否可以打开该网页
                                ToastUtils2.showShortToast(
                                        activity, CryptoUtil.decrypt(
                                                new byte[] {},
                                                new byte[] {}));
                            } else {
                                // NEW_TASK with RESET_TASK_IF_NEEDED opens the handling app in its
                                // own task.
                                intent.setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // The default smtt client. Unlike the reflection path, it also shows the error view,
            // clears it on page start and captures the referer header.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode,
                        String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Both onReceivedError overloads pass the error code and failing URL to
                    // showError, so the network-error view appears for either callback form.
                    webView.showError(activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                        WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.showError(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith(CryptoUtil.decrypt(
                            new byte[] {}, new byte[] {}))
                            || url.startsWith(
                            CryptoUtil.decrypt(
                                    new byte[] {}, new byte[] {}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(CryptoUtil.decrypt(
                                    new byte[] {}, new byte[] {}), referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(
                                CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                                Uri.parse(url));
                        if (intent.resolveActivity(
                                activity.getPackageManager())
                                == null) { // 判断是否可以打开该网页
                            ToastUtils2.showShortToast(activity, CryptoUtil.decrypt(
                                    new byte[] {}, new byte[] {}));
                        } else {
                            intent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url,
                        Bitmap favicon) {
                    // A new page start hides any earlier error view, so a retry from the error
                    // button clears the old error before the result is known.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view,
                        WebResourceRequest request) {
                    // Every request carrying the named header overwrites referer, so the last
                    // value seen wins. Returning super leaves the request itself unchanged.
                    String url = request.getUrl().toString();
                    Map<String, String> headerFields = request.getRequestHeaders();
                    if (headerFields.containsKey(CryptoUtil.decrypt(
                            new byte[] {}, new byte[] {}))) {
                        String headerValue = headerFields.get(
                                CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                        referer = headerValue;
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView arg0, SslErrorHandler arg1, SslError arg2) {
                    super.onReceivedSslError(arg0, arg1, arg2);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same end-of-load handling as the reflection client: hide the loading image
                    // and stop the refresh spinner.
                    setLoadingVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view,
                        WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }
            });
        }

        // Each file-chooser entry point stores its callback and opens the picker. onActivityResult
        // later answers the stored callback.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view,
                    ValueCallback<Uri[]> callback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this callback will be answered, which happens
                // in handleFileChooserResult.
                filePathCallback = callback;
                startFileChooser();
                return true;
            }

            // The openFileChooser overloads all store a single-Uri callback, so fileCallback is
            // what onActivityResult answers for them.
            public void openFileChooser(ValueCallback<Uri> callback) {
                fileCallback = callback;
                startFileChooser();
            }

            public void openFileChooser(ValueCallback callback,
                    String acceptType) {
                fileCallback = callback;
                startFileChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback,
                    String acceptType, String capture) {
                fileCallback = callback;
                startFileChooser();
            }
        });

        // Called last, after the bridges were built in onCreateView.
        addJsInterfaces();
    }

    /**
     * Needs both url and data to be non-empty; otherwise only a toast is shown. data is parsed as
     * PageConfig JSON, and malformed JSON throws out of this method. When parsing gives null,
     * pageConfig is already overwritten with null before the toast and return. This method does
     * not call applyPageConfig.
     */
    public void updatePage(String url, String data) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(data, PageConfig.class);
            if (pageConfig == null) {

                Toast.makeText(getContext(),
                        CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                        Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            // Resets the resume count and stores the new URL in the field and in MMKV. Clearing
            // pageLoaded lets the loadPage call that follows actually load it.
            resumeCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(urlCacheKey, this.url);
            pageLoaded = false;
            loadPage();
        } else {
            Toast.makeText(getContext(),
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With no PageConfig it loads getTargetUrl, otherwise the url field. Example: arguments carry
     * url X but no pageInfo. readArguments stores X in MMKV and leaves pageConfig null, so
     * getTargetUrl returns X and X is loaded.
     */
    private void loadPage() {
        if (pageLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getTargetUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * Builds a URL from constant pieces around event and errorCode. The load is posted to the UI
     * thread because WebView calls must run there and the callers may be on other threads.
     */
    @Override
    public void callJsMethod(String event, int errorCode) {
        String url = CryptoUtil.decrypt(new byte[] {},
                new byte[] { 101, -85 }) + event
                +
                CryptoUtil.decrypt(new byte[] { -28, -95 },
                        new byte[] { -52, -122 })
                + errorCode + CryptoUtil.decrypt(new byte[] { -1, -23 },
                        new byte[] { -40, -64 });
        final String finalUrl = url;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(finalUrl);
            }
        });

    }

    /**
     * Sets the status bar, then the toolbar's top margin: the notch height when AdUtils.hasNotch
     * is true, otherwise the value from AdUtils.getWindowFlags. It then sets refresh-icon
     * visibility and pull-to-refresh. Any exception, including the FrameLayout params cast, ends
     * the method, so later steps are skipped.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig == null) {
            return;
        }
        try {
            applyStatusBar();
            FrameLayout.LayoutParams params
                    = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.topMargin = AdUtils.hasNotch(activity)
                    ? AdUtils.getNotchHeight(activity)
                    : AdUtils.getWindowFlags(activity);
            toolbarLayout.setLayoutParams(params);
            if (pageConfig.getButtonInfo() != null) {
                if (pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }
                // Returning here skips only the pull-to-refresh setup; the icon visibility is
                // already applied.
                if (refreshLayout == null) {
                    return;
                }
                if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                    // When enabled, a pull loads a fixed URL rather than reloading the page.
                    webView.setSwipeRefreshLayout(refreshLayout, true);
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl(
                                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(refreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the config's dark flag to SystemUtils.setStatusBarStyle. It does nothing when there
     * is no config or no status-bar section.
     */
    public void applyStatusBar() {
        if (pageConfig == null || pageConfig.getStatusbar() == null) {
            return;
        }
        SystemUtils.setStatusBarStyle(getActivity(),
            true, null, pageConfig.getStatusbar().isDark());
    }

    /**
     * Loads a fixed URL instead of calling reload. It does nothing before the view exists.
     */
    public void refreshPage() {
        if (webView != null) {
            webView.loadUrl(
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The count goes up first, so once resumed is true the check passes from the first call. The
     * count matters mostly to hideDialog.
     */
    public void onHostResume() {
        resumeCount++;
        if (webView != null && resumed && resumeCount > 0) {
            webView.loadUrl(
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards the message and title into the page through ResponseFormatter.
     */
    @Override
    public void showDialog(String message, String title) {
        ResponseFormatter.sendFormattedMessage((SmttSwipeWebView) webView, message, title);
    }

    /**
     * Only the first call has an effect. It sets resumed, and it reloads only if onHostResume ran
     * since the last updatePage. The load is posted to the UI thread.
     */
    @Override
    public void hideDialog() {
        if (!resumed) {
            resumed = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        webView.loadUrl(
                                CryptoUtil.decrypt(new byte[] {},
                                        new byte[] {}));
                    }
                });
            }
        }
    }

    @Override
    public void onOpen() {
        // Reports an empty result to the page.
        ResponseFormatter.sendEmptyResult((SmttSwipeWebView) webView);
    }

    @Override
    public void onClose() {
        // Reports the default result to the page.
        ResponseFormatter.sendDefaultResult((SmttSwipeWebView) webView);
    }

    /**
     * Stores the message before the check, so a later result with code 17 can repeat the check
     * with it.
     */
    public void setPendingMessage(DeepLinkParams message) {
        this.pendingMessage = message;
        UsageAccessHelper.checkPermission(message, this);
    }

    @Override
    public void showToast(String text) {
        // The page's setupWebPageConfig: the text is its PageConfig JSON, applied as the activities do
        if (SystemUtils.isNullOrEmpty(text) || activity == null) {
            return;
        }
        // Parsing happens on the calling thread and applying on the UI thread, because
        // applyPageConfig changes views. Malformed JSON throws here. A later loadPage will now use
        // the url field, because pageConfig is non-null.
        pageConfig = new Gson().fromJson(text, PageConfig.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getActivity3() {
        return activity;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    /**
     * Registers each bridge under a name from CryptoUtil.decrypt. jsInterface and nativeBridge
     * must already be built.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(
                jsInterface, CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        webView.addJavascriptInterface(
                nativeBridge, CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
    }

    /**
     * Opens a picker with an action and MIME type from CryptoUtil.decrypt, pointed at the external
     * images URI. Any exception while starting it is ignored.
     */
    private void startFileChooser() {
        try {
            Intent i = new Intent();
            i.setAction(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
            startActivityForResult(i, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * A result other than the file-picker one only matters for code 17, which repeats the pending
     * permission check. For picker results, filePathCallback is served first. The single-Uri
     * callback gets null when the picker was cancelled or returned no intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            if (requestCode == 17) {
                setPendingMessage(pendingMessage);
            }
            return;
        }
        if ((fileCallback == null && filePathCallback == null)) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ?
                null : intent.getData();
        if (filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }
    }

    /**
     * A ClipData list fills one entry per item, but a non-null data string then replaces it with a
     * one-element array. Example: three clip items plus a data string give a one-element array. A
     * cancel passes null. The callback is cleared in every case, so the next chooser request
     * starts fresh.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode,
            Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String stringResult = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (stringResult != null) {
                results = new Uri[] { Uri.parse(stringResult) };
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The WebView is paused and resumed only after hideDialog has set resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    /**
     * Unregisters the two receivers registered in onCreateView, using the same activity's local
     * broadcast manager.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the CallbackQueue listeners, so queued results no longer reach this fragment's
        // WebView.
        clearCache();
        super.onDestroy();
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout params are not applied.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    /**
     * Saved state takes precedence over the fragment arguments. With no saved state, getArguments
     * must be non-null or this throws. A non-empty URL is stored in MMKV for getTargetUrl, and
     * pageInfo, when present, is parsed as PageConfig JSON.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageInfo;
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            pageInfo = savedInstanceState.getString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
            url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        } else {
            pageInfo = bundle.getString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
            url = bundle.getString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        }
        if (!SystemUtils.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, url);
        }
        if (!SystemUtils.isNullOrEmpty(pageInfo)) {
            pageConfig = new Gson().fromJson(pageInfo, PageConfig.class);
        }
    }

    /**
     * Showing lazily builds the frame animation, starts it and schedules a hide 5000 ms later.
     * Every show posts its own hide, so an earlier hide can cut a later show short. Example: shows
     * at 0 and 3000 ms end at 5000 ms. Hiding stops the animation, and any exception is only
     * printed.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new FrameAnimDrawable(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * adType 1 goes to the banner path (PullDialogActivity) and adType 2 to the detail path
     * (CoinDialogActivity). Other types and empty info are ignored.
     */
    @Override
    public void onError(int adType, final String adInfo) {
        if (adType == 1) {
            if (!SystemUtils.isNullOrEmpty(adInfo)) {
                validateAdInfo2(adInfo);
            }
        } else if (adType == 2) {
            if (!SystemUtils.isNullOrEmpty(adInfo)) {
                validateAdInfo(adInfo);
            }
        }
    }

    /**
     * Parses the JSON into BannerAdInfo and opens PullDialogActivity with it as an extra. After
     * adConfig.time seconds it asks jsInterface to show a video ad. Example: time 3 gives a 3000
     * ms delay. Any exception, such as bad JSON or a missing adConfig, ends the method without
     * scheduling.
     */
    private void validateAdInfo2(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            final BannerAdInfo bannerInfo = new BannerAdInfo();
            bannerInfo.jsonToObject(obj);
            if (!SystemUtils.isNullOrEmpty(json)) {
                Intent intent = new Intent();
                intent.putExtra(
                        CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                        bannerInfo);
                intent.setClass(getActivity(), PullDialogActivity.class);
                startActivity(intent);
            }
            handler.postDelayed2(
                    new Runnable() {
                        @Override
                        public void run() {
                            jsInterface.showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as validateAdInfo2, but with AdDetailInfo and CoinDialogActivity. The video delay
     * is likewise adConfig.time × 1000 ms.
     */
    private void validateAdInfo(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            final AdDetailInfo detailInfo = new AdDetailInfo();
            detailInfo.jsonToObject(obj);
            if (!SystemUtils.isNullOrEmpty(json)) {
                Intent intent = new Intent();
                intent.putExtra(
                        CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                        detailInfo);
                intent.setClass(getActivity(), CoinDialogActivity.class);
                startActivity(intent);
            }
            handler.postDelayed2(
                    new Runnable() {
                        @Override
                        public void run() {
                            jsInterface.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Exposes the refresh layout bound in bindViews; it is null before onCreateView.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }
}
