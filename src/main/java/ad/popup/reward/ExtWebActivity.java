/*
 * Shows a web page inside the app, on a screen whose status bar, toolbar, title and buttons can be
 * styled by a JSON page config. onCreate reads the config string and URL from saved state or from
 * the launching Intent, parses the config with Gson, applies it to the views, and then loads the
 * URL. onSaveInstanceState writes both values back under the same keys so a recreated screen
 * restores them. A WebViewClient shows progress and errors, keeps one request header value, and
 * either keeps a link in the view with that header or hands it to another app. A WebChromeClient
 * passes progress and the page title to the toolbar.
 */
package ad.popup.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.view3.SwipeWebView;
import app.ad3.StatusBarUtil;
import app.ad3.SystemUtils;
import app.info.CryptoUtil;
import app.ui.base2.FixedOrientationActivity;
import ads.config.model.PageConfig;
import app.sdk.core.R;

public class ExtWebActivity extends FixedOrientationActivity {

    /**
     * Stays null when no config string arrives, and applyConfig then changes nothing; Gson writes
     * a null config as "null", which parses back to null on restore.
     */
    private PageConfig config;

    /**
     * Set to this in the constructor; used for the error view and for loading the refresh
     * animation.
     */
    private Context context;


    private SwipeWebView webView;
    private String url;
    private ImageView closeView, backView, refreshView;
    private TextView titleView;
    private ProgressBar progressBar;
    private RelativeLayout toolbarLayout;
    /**
     * Holds the value from the latest intercepted request that carried the header; it is null
     * until such a request is seen, and later requests overwrite it.
     */
    private String lastHeaderValue;

    public ExtWebActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run before applyConfig, which styles those views, and the URL loads last
        // so both clients are attached before the first request.
        super.onCreate(savedInstanceState);
        overridePendingEnter();
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar color first; applyConfig can replace it.
        StatusBarUtil.setStatusBarColor2(ExtWebActivity.this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String configString = null;
        // Saved state wins over the Intent; its keys match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            configString = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configString = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        // A malformed string makes Gson throw here, outside the try block in applyConfig.
        if (!SystemUtils.isNullOrEmpty(configString)) {
            Gson gson = new Gson();
            config = gson.fromJson(configString, PageConfig.class);
        }
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    private void overridePendingEnter() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshView = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The error view must be assigned before its reload button gets a listener and before any
        // error callback uses it.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshView.setOnClickListener(createRefreshListener());
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {

            // Remembers a header value from intercepted requests so it can be attached to in-app URL loads.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> map = request.getRequestHeaders();
                if (map.containsKey(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    lastHeaderValue = map.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Takes the code and URL from the request and error objects to make the same
                // showError call as the older overload.
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hides any earlier error as soon as a new load starts, so a retry that succeeds
                // clears the error screen.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates on its own. URLs with either
                // prefix are reloaded here with extra headers, and the captured value is added
                // only when it is non-empty; otherwise the map is sent empty.
                if (url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(lastHeaderValue)) {
                        extraHeaders.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), lastHeaderValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Any other URL becomes an Intent carrying the URL as data. It starts only
                    // when some activity resolves it; otherwise the click does nothing and the
                    // page stays put.
                    Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{43, 55}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces any title that applyConfig set from the config.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page; onPageStarted then hides the error view.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks back through WebView history first, and leaves the screen only when no
                // history is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithBottomAnim();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves at once, even with history left, and without the exitWithBottomAnim call
                // the back button makes.
                finish();
            }
        };
    }

    /**
     * Each config section is optional. Color.parseColor throws on a string it cannot read, and the
     * catch then skips every later step. For example, a status bar color of "#12" fails, so the
     * toolbar and buttons keep their layout defaults.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!SystemUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(ExtWebActivity.this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (config.getToolbar() != null) {
                    // The toolbar background changes only when the config has a toolbar section;
                    // an empty color there falls back to the SDK background color.
                    if (!SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    } else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }
                    // An empty title leaves the title view's text and visibility as the layout set
                    // them.
                    if (!SystemUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so
                        // the other views do not shift.
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
