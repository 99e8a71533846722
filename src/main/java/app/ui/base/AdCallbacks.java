package app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Base of a tab page that shows one H5 page in an X5 WebView filling the fragment: JavaScript
 * on, {@link #onPageLoaded()} (where subclasses add their JS objects) runs before the url of the
 * {@link #ARG_URL} argument is loaded, {@link #pageReady} turns true when the page has finished,
 * and {@link #onFragmentVisible(boolean)} follows resume / pause and hide / show.
 */
public abstract class AdCallbacks extends Fragment {

    public static final String ARG_URL = "ext_webView_from_url";

    public boolean pageReady;

    private WebView webView;
    private boolean fragmentVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageReady = true;
            }
        });
        onPageLoaded();
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    /**
     * Called once the WebView exists, before its page is loaded.
     */
    public void onPageLoaded() {
    }

    /**
     * Called when the page becomes visible (resumed and not hidden) or stops being visible.
     */
    public void onFragmentVisible(boolean visible) {
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        pageReady = false;
        super.onDestroyView();
    }

    private void updateVisible(boolean visible) {
        if (fragmentVisible != visible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
