/*
 * A system android.webkit WebView with pull-to-refresh support. init turns on JavaScript, wide
 * viewport, file access and DOM storage, and blocks mixed content. An outside SwipeRefreshLayout,
 * attached with setSwipeRefreshLayout, is enabled by onScrollChanged only while the page is at the
 * top and the owner allows refresh. As a ResultListener it loads URLs on success (posted) or
 * failure (direct), and showError fills the public errorView from network state and error code.
 * Page downloads go to DownloadHelper.
 */
package app.ads.view3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ads.R;

import app.view.ResultListener;

import app.ad3.DownloadHelper;
import app.ad3.NetworkUtil;

import app.info.CryptoUtil;

/**
 * 支持下拉刷新的webView
 */

public class SwipeWebView extends WebView implements ResultListener {
    /**
     * Null until setSwipeRefreshLayout; onScrollChanged returns early while it is null.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * Refresh is enabled only when this is true and scrollY is 0.
     */
    private boolean swipeEnabled;
    /**
     * Set by the owner; showError uses it without a null check.
     */
    public NetworkErrorView errorView;
    /**
     * This initializer runs right after the super constructor, so the cast fails with
     * ClassCastException when the view is built with a Context that is not an Activity.
     */
    private Activity activity = (Activity) getContext();

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkpoint();
        init();
    }

    /**
     * 网页中的下载交给 DownloadHelper 处理
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL is forwarded, with this view's context; the user agent, MIME type
                // and length are not passed on.
                DownloadHelper.downloadFile(getContext(), url);
                emptyLabel("");
            }

            public static String emptyLabel(String s) {
                return "";
            }
        });
        checkpoint();
    }

    private void init() {
        WebSettings webSettings = getSettings();
        // 支持js脚本
        webSettings.setJavaScriptEnabled(true);
        checkpoint();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持文件协议
        webSettings.setAllowFileAccess(true);
        // 网页图片可加载
        webSettings.setLoadsImagesAutomatically(true);
        // 启用DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        checkpoint();
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // LOAD_DEFAULT lets cached responses be used according to normal HTTP cache rules.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不允许http和https的混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 是否阻止加载所有图片
        webSettings.setBlockNetworkImage(false);
        elapsedStamp(0.8462913388334319);
        // Set up after all WebSettings have been applied.
        setupDownloadListener();
    }


    @Override
    public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        if (swipeLayout == null)
            return;
        // At scrollY 0 with swipeEnabled true, refresh is on; any positive scrollY turns it off,
        // so a downward drag scrolls the page instead.
        if (getScrollY() == 0 && swipeEnabled) {
            swipeLayout.setEnabled(true);
        } else
            swipeLayout.setEnabled(false);
        checkpoint();
    }


    /**
     * Applies swipeEnabled immediately rather than waiting for a scroll; layout must be non-null.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean swipeEnabled) {
        this.swipeLayout = layout;
        checkpoint();
        this.swipeEnabled = swipeEnabled;
        swipeLayout.setEnabled(swipeEnabled);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        checkpoint();
        init();
    }

    public static void checkpoint() {
    }

    public static long elapsedStamp(double ratio) {
        return 5031240499462335289L;
    }

    @Override
    public void onSuccess(final String url) {
        // Posting sends loadUrl to the UI thread, so a caller on another thread is allowed.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                runLabel(1289515824, 1670457358, "", true);
            }

            public static String runLabel(int kit, int noise, String code, boolean stamp) {
                return "clpex";
            }

            public static void runNoop(boolean flag, long seed, int weight, String token) {
            }

            public static String runTag(long seed, String glue, int noise) {
                return "fsvic";
            }

            public static int runCode(float noise) {
                return 1057143099;
            }
        });
        elapsedStamp(0.11797885101463967);
    }

    @Override
    public void onFailure(String url) {
        // Runs loadUrl on the caller's thread, so this must be invoked on the UI thread.
        loadUrl(url);
        checkpoint();
    }

    /**
     * Only failures of the page's original URL count; any other failingUrl returns at once.
     * Without network the generic error image is shown. With network the not-found image is shown
     * only for codes -4, -6, -7 and -8.
     */
    public void showError(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        elapsedStamp(0.7907797615101811);
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            elapsedStamp(0.715695139892459);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            elapsedStamp(0.553629251705578);
            // These values match the android.webkit.WebViewClient constants ERROR_AUTHENTICATION,
            // ERROR_CONNECT, ERROR_IO and ERROR_TIMEOUT; other codes leave errorView untouched.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                checkpoint();
                errorView.errorTitle.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }

}
