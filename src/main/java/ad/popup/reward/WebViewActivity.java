/*
 * Hosts a web page in a swipe-refresh WebView and connects it to two JavaScript bridges, local
 * broadcast receivers and the shared CallbackQueue. onCreate reads a JSON page config and a start
 * URL from saved state or the intent, then picks a layout by whether the config has a toolbar
 * section. It binds and styles the views, registers receivers and queue listeners, and finally
 * loads the URL. Page code calls back through the UiCallback and BrowserCallback methods, which
 * can restyle or reload the page, forward results to it, or open dialog activities followed by
 * delayed video ads. Leaving goes through closePage or onDestroy, which share the isClosing flag
 * so the queue entries are released only once.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.ads.web.receiver.loader.WebViewLoader;
import app.ads.view3.SmttSwipeWebView;
import app.ads.view3.NetworkErrorView;
import app.ads.dialog.PullDialogActivity;
import app.ads.dialog.CoinDialogActivity;
import app.ui.base2.FixedOrientationActivity;
import app.ad.report.DeepLinkParams;
import app.ad.report.BannerAdInfo;
import app.ad.report.AdDetailInfo;
import ads.config.model.WebViewParams;
import ads.config.model.PageConfig;

import com.adsdk.core.R;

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

import ad.popup.reward.StringCipher;

/**
 * Implements both callback interfaces itself, and the bridges built in onCreate are given this
 * activity, so their calls land in the methods below.
 */
public class WebViewActivity extends FixedOrientationActivity
        implements UiCallback, BrowserCallback {
    private Context context;
    private SmttSwipeWebView webView;
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;
    private TextView titleView;
    private ImageView backButton, closeButton, refreshButton, loadingView;
    /**
     * referer holds the value of one request header captured in shouldInterceptRequest and is
     * replayed on in-page navigations. urlKey is the md5Hex of initialUrl and names this page's
     * CallbackQueue entries; it stays null when initialUrl is empty.
     */
    private String referer, initialUrl, urlKey;
    /**
     * Parsed page config. It is null when no config string was supplied, and then applyWebConfig
     * does nothing and the back button listener ignores taps.
     */
    private PageConfig webConfig;
    private AdJsBridge jsInterface;
    private RelativeLayout toolbarLayout;
    private FrameAnimDrawable loadingDrawable;
    /**
     * needReload becomes true on the first hideDialog call, and no code here resets it. isClosing
     * makes closePage's teardown run once and tells onDestroy that the queue entries are already
     * released.
     */
    private boolean needReload, isClosing;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Runs the delayed tasks: the five-second spinner timeout and the delayed ad calls in onError.
     */
    private SafeHandler handler;
    private AdJsBridge2 adManager;
    /**
     * Shared by startActivityForResult in openImageChooser and the check in onActivityResult; both
     * must use the same value for picker results to reach the web callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x2710;
    /**
     * Pending file-chooser callbacks. filePathCallback serves the multi-URI onShowFileChooser path
     * and uploadMessage serves the single-URI openFileChooser paths; each is set to null after it
     * receives a value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Params from the last setBridge call, reused when request code 0x11 comes back in
     * onActivityResult.
     */
    private DeepLinkParams deepLinkParams;

    /**
     * Both flags start false, so the first closePage performs its teardown, and onResume does not
     * reload until hideDialog has been called.
     */
    public WebViewActivity() {
        needReload = false;
        isClosing = false;
    }

    /**
     * Builds a fresh WebViewParams that keeps only the title and URL of params. A title that
     * JsonHelper.isBlank rejects becomes an empty string. The toolbar flags are fixed: back is
     * shown, refresh and close are hidden. The built params and the raw URL go into two extras
     * keyed by StringCipher output, and readIntentData reads them back by key.
     */
    public static void startActivity(Activity activity, WebViewParams params) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonHelper.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl()).orientation(1).hasRefresh(false).hasBack(true)
                .hasClose(false).toolbarStatus(1)
                .statusBarColor(StringCipher.decrypt(new byte[]{}, new byte[]{72, 48}));

        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Registers two listeners for this page in the shared CallbackQueue. It does nothing when
     * initialUrl is empty, which leaves urlKey null. onCreate calls it before loadInitialUrl, and
     * clearCache removes the listeners when the page closes.
     */
    private void fetchAndLoadUrl() {
        if (!SystemUtils.isNullOrEmpty(initialUrl)) {
            // Callbacks are keyed by the hash of the initial url
            urlKey = ReportPayloadBuilder.md5Hex(initialUrl);

            // The listener under urlKey alone loads a URL that joins the delivered string and
            // initialUrl with three cipher-derived pieces.
            CallbackQueue.getInstance().addEntry(urlKey, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String res) {
                    webView.loadUrl(
                            StringCipher.decrypt(new byte[]{}, new byte[]{}) + res +
                                    StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                                    initialUrl + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            // The second key is a cipher-derived prefix plus urlKey. This listener ignores its
            // argument and loads a fixed cipher-derived address; clearCache notifies this same key
            // before removing it.
            CallbackQueue.getInstance().addEntry(StringCipher.decrypt(new byte[]{}, new byte[]{}) + urlKey, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Starts the page. It is called last in onCreate, after the receivers, bridges and queue
     * listeners exist.
     */
    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }

    /**
     * Looks up views in the layout set by applyContentLayout, so it must run after that method. It
     * wires the buttons, installs the page and chrome clients, and registers the bridges.
     */
    private void bindViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (SmttSwipeWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyWebConfig may enable it later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view hangs off webView: showError displays it, and onPageStarted hides it
        // again.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Finishing hides the spinner and ends any refresh gesture. A page that never
                // finishes still loses its spinner through the five-second timeout in
                // setLoadingIndicator.
                setLoadingIndicator(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the spinner and hides any earlier error view, so a retried
                // load clears a previous failure.
                setLoadingIndicator(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both error overloads route to webView.showError with the error code and the
                // failing URL; this overload takes them as arguments, the next one reads them from
                // the request and error objects.
                webView.showError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                webView.showError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP errors are only passed to the base class and do not show the error view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();

                // Copies the value of one cipher-named header into referer when a request carries
                // it, so the most recent such request wins. The request itself is still handled by
                // the base class.
                Map<String, String> map = webResourceRequest.getRequestHeaders();

                if (map.containsKey(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = map.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches set handled to true, so this method never lets the WebView load a
                // URL by itself.
                boolean handled;
                // URLs starting with either cipher-derived prefix stay in this WebView and are
                // loaded with the captured referer as a header when one exists; with no referer,
                // an empty header map is passed.
                if (url.startsWith(StringCipher.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {

                    HashMap<String, String> hashMap = new HashMap<>();

                    if (!TextUtils.isEmpty(referer)) {
                        hashMap.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, hashMap);
                    } else {
                        view.loadUrl(url, hashMap);
                    }

                    handled = true;
                } else {
                    // Any other URL is offered to an external app through an Intent with a
                    // cipher-derived action. When resolveActivity returns null, no app can open
                    // it, and a short toast is shown instead of starting anything.
                    Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortToast(WebViewActivity.this, StringCipher.decrypt(new byte[]{}, new byte[]{}));

                    } else {
                        // NEW_TASK together with RESET_TASK_IF_NEEDED opens the target app in its
                        // own task instead of stacking it on this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }

                    handled = true;
                }

                return handled;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> callback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Stores the callback and returns true to claim the request, so the page waits
                // until onActivityResult answers it through handleFileChooserResult.
                filePathCallback = callback;
                openImageChooser();
                return true;

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The single-URI variants store into uploadMessage instead, and onActivityResult
                // answers that callback directly.
                uploadMessage = uploadMsg;
                openImageChooser();
            }

            public void openFileChooserWithAccept(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooser();
            }

            public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooser();
            }

        });

        // The bridges are added here, before onCreate loads any URL, so the first page can already
        // call them.
        addJsInterfaces();
    }

    /**
     * Uses the layout with a separate toolbar when the config has a toolbar section, and the other
     * layout otherwise. It needs readIntentData to have set webConfig and must run before
     * bindViews.
     */
    private void applyContentLayout() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else
            setContentView(R.layout.qfq_activity_broswer_x5);
    }

    /**
     * Reads the config JSON and start URL under the same cipher-derived keys, taking them from the
     * Bundle when one is passed and from the intent otherwise. A null or empty config string
     * leaves webConfig null; any other string is mapped to PageConfig by Gson.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (null != savedInstanceState){
            configJson = savedInstanceState.getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!SystemUtils.isNullOrEmpty(configJson)) {

            webConfig = new Gson().fromJson(configJson, PageConfig.class);
        }

    }

    /**
     * Builds one WebViewLoader around the WebView and jsInterface and registers its two inner
     * receivers with LocalBroadcastManager, each for a single action. Only local broadcasts reach
     * them, and onDestroy unregisters both.
     */
    private void registerReceivers() {
        WebViewLoader webViewLoader = new WebViewLoader(webView, jsInterface);
        downloadReceiver = webViewLoader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = webViewLoader.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private void overrideExitAnimation() {
        // Called from onCreate, so the right-enter and alpha-out pair applies to the transition
        // into this page.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);

    }

    /**
     * Answers filePathCallback and then clears it; nothing happens for another request code or
     * when no callback is pending. A cancelled result or a missing intent answers null. With a
     * three-item ClipData and no data string, the page receives three URIs. When a data string
     * exists, it replaces the clip list with a one-element array holding that URI.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {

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


                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }


            // The callback is set to null right after answering, so a later result cannot reach a
            // request that was already answered.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Does nothing when webConfig is null. Otherwise it steps back in history when it can. At the
     * start of history it either loads a cipher-derived address, when the button info asks to
     * intercept back, or closes with the bottom exit animation. Without button info it only goes
     * back or closes.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null){
                        if (webView.canGoBack())
                            webView.goBack();
                        else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()){
                                webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                exitWithBottomAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack())
                            webView.goBack();
                        else {
                            closePage();
                            exitWithBottomAnim();
                        }

                    }

                }

            }
        };
    }

    /**
     * The first call disables JavaScript and releases the queue entries through clearCache;
     * repeated calls only call finish() again. Callers that want the bottom animation call
     * exitWithBottomAnim after this.
     */
    private void closePage() {
        if (!isClosing) {
            isClosing = true;

            webView.getSettings().setJavaScriptEnabled(false);

            clearCache();
        }
        finish();
    }


    /**
     * Closes the page at once, whatever history the WebView holds.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                closePage();
                exitWithBottomAnim();
            }

        };
    }

    /**
     * Spins the tapped icon once with the rotate animation and reloads the current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Starts a picker aimed at external images, with a cipher-derived action and type, under
     * FILE_CHOOSER_REQUEST_CODE. Any exception from starting it is swallowed.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    /**
     * Showing the spinner creates the frame drawable once and reuses it afterwards, starts it, and
     * posts a hide through the handler that runs after 5000 ms back on the UI thread. Hiding stops
     * the drawable. Each show posts its own timeout, so two page starts within five seconds lead
     * to two later hide calls. Exceptions are printed and not rethrown.
     */
    private void setLoadingIndicator(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new FrameAnimDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingIndicator(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry from the error view reloads the current page.
     */
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Routes picker results. It returns early when neither callback is pending. The multi-URI
     * callback takes precedence; otherwise the single-URI callback gets the intent data, or null
     * for a cancel or a missing intent. Request code 0x11 instead calls setBridge again with the
     * params stored by its last call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);

            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }else if (requestCode == 0x11){
            setBridge(deepLinkParams);
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Creates the two bridges and the handler before anything that uses them: bindViews registers
     * the bridges, and page events call setLoadingIndicator, which needs the handler. An empty
     * start URL finishes the activity before any view or receiver exists, which is why onDestroy
     * checks each of them for null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        jsInterface = new AdJsBridge(this);
        adManager = new AdJsBridge2(this);
        handler = new SafeHandler();

        readIntentData(savedInstanceState);

        if (SystemUtils.isNullOrEmpty(initialUrl)) {
            finish();
            return;
        }
        overrideExitAnimation();
        applyContentLayout();
        bindViews();
        applyWebConfig(webConfig);

        // When restoring from saved state while AdSdkManager holds no token, finish() is
        // requested.
        if (null != savedInstanceState && AdSdkManager.getInstance().getToken2() == null){
            finish();
        }
        registerReceivers();

        fetchAndLoadUrl();

        loadInitialUrl();

    }

    /**
     * Detaches the WebView from its parent before stopping, clearing and destroying it, then
     * unregisters both receivers. Each step checks for null because onCreate can finish before
     * creating these objects. Queue entries are released here only if closePage has not already
     * done so.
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

        if (!isClosing) {
            clearCache();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Back gets custom handling only when the config has button info, checked in this order:
        // the intercept flag loads a cipher-derived address even when history exists, then history
        // goes back, then the page closes with the bottom animation. Other keys, and back without
        // button info, go to the default handling.
        if (webConfig != null && webConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()){
                webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }

            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()){
                webView.goBack();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                exitWithBottomAnim();
                return true;
            }

        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onResume() {
        // Resumes the WebView. Once hideDialog has set needReload, every resume loads a
        // cipher-derived address.
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * A null config does nothing. With a toolbar section, it colours the toolbar and status bar
     * from the toolbar colour, falling back to a colour resource and a cipher-derived colour when
     * that is empty. It also shows or hides the title and hides unwanted buttons as INVISIBLE,
     * which keeps their space. Without a toolbar section, it styles only the status bar, hides
     * buttons as GONE, and may enable pull-to-refresh. Any exception, for example Color.parseColor
     * rejecting a colour string, is printed and skips the remaining steps.
     */
    public void applyWebConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {

                    if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!SystemUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        SystemUtils.setStatusBarStyle(this, false, StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
                    } else
                        SystemUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    if (config.getButtonInfo() != null) {

                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        // In the toolbar branch, pull-to-refresh is kept off whatever the button
                        // info says.
                        if (swipeRefreshLayout != null)
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            // A penetrable status bar lets the page draw under it, so the toolbar
                            // is moved down by the notch height when AdUtils.hasNotch reports a
                            // notch, and by AdUtils.getWindowFlags otherwise. The cast expects the
                            // toolbar's layout params to be FrameLayout params.
                            SystemUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int margin;
                            if (AdUtils.hasNotch(this)) {
                                margin = AdUtils.getNotchHeight(this);
                            } else {
                                margin = AdUtils.getWindowFlags(this);
                            }
                            layoutParams.topMargin = margin;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!SystemUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor()))
                                SystemUtils.setStatusBarStyle(this, false, config.getStatusbar()
                                        .getStatusbarColor(), false);
                            // A non-penetrable bar resets the top margin to 0, which undoes a
                            // margin left by an earlier call, since showToast can apply a new
                            // config at runtime.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {

                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pulling loads a cipher-derived address instead of calling
                                // reload().
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until bindViews has run.
     */
    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public void callJsMethod(final String method, final int reward) {
        final String js = StringCipher.decrypt(new byte[]{}, new byte[]{-93, 53}) + method +
                StringCipher.decrypt(new byte[]{119, 3}, new byte[]{95, 36}) + reward
                + StringCipher.decrypt(new byte[]{-32, 81}, new byte[]{-57, 120});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    /**
     * Exposes adManager and jsInterface to page scripts under two cipher-derived names; bindViews
     * calls this method.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringCipher.decrypt(new byte[]{}, new byte[]{}));

        webView.addJavascriptInterface(jsInterface, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * First passes null to notifyDelayed for the prefixed key. It then removes both entries only
     * when fetchAndLoadUrl registered them, meaning urlKey is set and initialUrl is non-empty. It
     * is reached from closePage or onDestroy, and isClosing keeps it to one run between the two.
     */
    private void clearCache() {
        CallbackQueue.getInstance().notifyDelayed(StringCipher.decrypt(new byte[]{}, new byte[]{}) + urlKey, null);

        if (urlKey != null && !SystemUtils.isNullOrEmpty(initialUrl)) {
            CallbackQueue.getInstance().removeEntry(urlKey);
            CallbackQueue.getInstance().removeEntry(StringCipher.decrypt(new byte[]{}, new byte[]{}) + urlKey);
        }
    }

    @Override
    public void showToast(String json) {
        if (SystemUtils.isNullOrEmpty(json))
            return;
        webConfig = new Gson().fromJson(json, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(webConfig);
            }
        });
    }
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showDialog(String callbackId, String s) {
        // Hands the callback id and payload, together with this WebView, to
        // ResponseFormatter.sendFormattedMessage.
        ResponseFormatter.sendFormattedMessage(webView, callbackId, s);
    }

    @Override
    public void hideDialog() {
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onOpen() {
        // Sends an empty result into the page through ResponseFormatter; onClose below sends the
        // default result the same way.
        ResponseFormatter.sendEmptyResult(webView);
    }

    @Override
    public void onClose() {
        ResponseFormatter.sendDefaultResult(webView);
    }

    /**
     * Stores the params for a later 0x11 result and hands them, with this activity, to
     * UsageAccessHelper.checkPermission.
     */
    public void setBridge(DeepLinkParams deepLinkParams){
        this.deepLinkParams = deepLinkParams;
        UsageAccessHelper.checkPermission(deepLinkParams, this);
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        // This host is an activity, so no fragment is returned.
        return null;
    }

    @Override
    public void onError(int type, String data) {
        if (type == 1) {
            if (!SystemUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AdDetailInfo adDetail = new AdDetailInfo();
                    adDetail.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {}
            }
        } else if (type == 2) {
            if (!SystemUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    BannerAdInfo bannerInfo = new BannerAdInfo();
                    bannerInfo.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), bannerInfo);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Returns the layout bound in bindViews, or null before that method runs.
     */
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }
}
