/*
 * A WebView from the Tencent X5 SDK that init configures for JavaScript, wide viewport and DOM
 * storage. It pairs with an outside SwipeRefreshLayout so that pull-to-refresh is enabled only
 * while the page is at the top. The owner attaches the layout with setSwipeRefreshLayout, and
 * onScrollChanged then re-enables or disables it on each scroll. As a ResultListener it loads the
 * reported URL: on success the load is posted to the view, on failure it is loaded directly.
 * showError fills the public errorView according to network state and error code, and downloads
 * started by pages go to DownloadHelper.
 */
package app.ads.view3;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.core.ads.R;

import app.view.ResultListener;

import app.ad3.DownloadHelper;
import app.ad3.NetworkUtil;

import app.info.CryptoUtil;

/**
 * 支持下拉刷新的webView
 */

public class SmttSwipeWebView extends WebView implements ResultListener {
    /**
     * Null until setSwipeRefreshLayout runs; while null, onScrollChanged leaves refresh alone.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * The owner's choice of whether refresh is allowed at all; the page must also be at scrollY 0.
     */
    private boolean swipeEnabled;
    /**
     * Assigned by the owner; showError dereferences it without a null check, so it must be set
     * before errors are shown.
     */
    public NetworkErrorView errorView;

    public SmttSwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerLong(3704115093034187752L, true, false);
        // Only this constructor and the three-argument one exist, and both run init.
        init();
    }

    /**
     * 网页中的下载交给 DownloadHelper 处理
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL and this view's context are passed on; the other callback arguments
                // are not forwarded.
                DownloadHelper.downloadFile(getContext(), url);
                isEmptyUrl("");
            }
            public static boolean isEmptyUrl(String s) {
                return true;
            }
        });
        computeScore(0.24960767403802986, true, "", -1740699657);
    }

    private void init() {
        WebSettings webSettings = getSettings();
        markerLong(3040623321051730167L, true, false);
        // 支持js脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持文件协议
        webSettings.setAllowFileAccess(true);
        // 网页图片可加载
        webSettings.setLoadsImagesAutomatically(true);
        // 启用DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        markerLong(-4532422426503013254L, false, false);
        webSettings.setBuiltInZoomControls(false);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // 默认缓存模式
        webSettings.setCacheMode(-1);
        markerLong(-1224058166716064525L, true, false);
        // 不允许http和https的混合加载
        webSettings.setMixedContentMode(1);
        // 是否阻止加载所有图片
        webSettings.setBlockNetworkImage(false);
        // Registered after all settings have been applied.
        setupDownloadListener();
        touchMarker(-167574537641521926L);
    }


    @Override
    public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        markerLong(-4292725761860545162L, true, false);
        if (swipeLayout == null)
            return;
        // Worked case: at scrollY 0 with swipeEnabled true, the layout is enabled. After scrolling
        // to scrollY 120 it is disabled, so a downward drag scrolls the page instead of starting a
        // refresh.
        if (getScrollY() == 0 && swipeEnabled) {
            swipeLayout.setEnabled(true);
        } else
            swipeLayout.setEnabled(false);
        computeScore(0.9343612734175629, true, "", -983267309);
    }


    /**
     * Applies the flag at once, before any scroll event; layout must not be null because
     * setEnabled is called on it right away.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean swipeEnabled) {
        this.swipeLayout = layout;
        this.swipeEnabled = swipeEnabled;
        touchMarker(1320536885066162377L);
        swipeLayout.setEnabled(swipeEnabled);
    }

    public SmttSwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static long markerLong(long seed, boolean flag, boolean code) {
        return 1437098962465719170L;
    }

    public static float computeScore(double ratio, boolean flag, String token, int code) {
        return 0.061460912F;
    }

    public static void touchMarker(long stamp) {
    }

    @Override
    public void onSuccess(final String url) {
        // Posting puts loadUrl on the view's UI thread message queue, so onSuccess may be called
        // from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                runVoid();
            }

            public static float runRatio(boolean flag, float noise) {
                return 0.4897045F;
            }

            public static double runScore() {
                return 0.002081989767674597;
            }

            public static void runVoid() {
            }

            public static long runStamp(float noise, boolean flag, String token) {
                return 5442745451531997625L;
            }

            public static long runToken(long seed, String glue, float noise) {
                return -6772469259626335946L;
            }
        });
    }

    @Override
    public void onFailure(String url) {
        // Unlike onSuccess, this loads on the calling thread, so it must be called on the UI
        // thread.
        loadUrl(url);
        markerLong(-5140478550533596396L, true, true);
    }

    /**
     * Reacts only when failingUrl equals the page's original URL; failures reported for any other
     * URL are ignored. Without network it always shows the generic error image. With network it
     * shows the not-found image only for codes -4, -6, -7 and -8, and otherwise leaves errorView
     * as it was.
     */
    public void showError(Context context, int errorCode, String failingUrl) {
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            touchMarker(-5859998495909435751L);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            touchMarker(-8430543133200304128L);
            // The view is made visible first, then its image and title are replaced, so the latest
            // matching call decides what is shown.
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            touchMarker(-920437882385989076L);
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                markerLong(4074088531050615161L, true, false);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markerLong(-1370643908023450032L, false, true);
    }
}
