// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebView): a FrameLayout that wraps a real
// android.webkit.WebView (the "system core") and hands all work to it; X5 clients/listeners are bridged.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebView extends FrameLayout {
    private final SystemWebView systemWebView;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null, 0);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        systemWebView = new SystemWebView(context);
        super.addView(systemWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(systemWebView.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            systemWebView.setWebViewClient(new android.webkit.WebViewClient());
        } else {
            systemWebView.setWebViewClient(new ClientBridge(this, client));
        }
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            systemWebView.setWebChromeClient(null);
        } else {
            systemWebView.setWebChromeClient(new ChromeBridge(this, client));
        }
    }

    public void setDownloadListener(final DownloadListener listener) {
        if (listener == null) {
            systemWebView.setDownloadListener(null);
            return;
        }
        systemWebView.setDownloadListener(new android.webkit.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    public void addJavascriptInterface(Object object, String name) {
        systemWebView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        systemWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        systemWebView.loadUrl(url, additionalHttpHeaders);
    }

    public String getOriginalUrl() {
        return systemWebView.getOriginalUrl();
    }

    public boolean canGoBack() {
        return systemWebView.canGoBack();
    }

    public void goBack() {
        systemWebView.goBack();
    }

    public void reload() {
        systemWebView.reload();
    }

    public void stopLoading() {
        systemWebView.stopLoading();
    }

    public void clearHistory() {
        systemWebView.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        systemWebView.clearView();
    }

    // Removes the views added to the page view, as android.webkit.WebView does; the wrapped view stays.
    @Override
    public void removeAllViews() {
        systemWebView.removeAllViews();
    }

    public void onResume() {
        systemWebView.onResume();
    }

    public void onPause() {
        systemWebView.onPause();
    }

    public void destroy() {
        systemWebView.destroy();
    }

    // Called when the wrapped page view scrolls (the page scrolls inside the wrapped view).
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // Scrolling questions (e.g. from a SwipeRefreshLayout) are answered by the page view.
    @Override
    public boolean canScrollVertically(int direction) {
        return systemWebView.canScrollVertically(direction);
    }

    private final class SystemWebView extends android.webkit.WebView {
        SystemWebView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            WebView.this.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private static final class RequestBridge implements WebResourceRequest {
        private final android.webkit.WebResourceRequest request;

        RequestBridge(android.webkit.WebResourceRequest request) {
            this.request = request;
        }

        @Override
        public Uri getUrl() {
            return request.getUrl();
        }

        @Override
        public boolean isForMainFrame() {
            return request.isForMainFrame();
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            Map<String, String> headers = request.getRequestHeaders();
            return headers != null ? headers : new java.util.HashMap<String, String>();
        }
    }

    private static final class ClientBridge extends android.webkit.WebViewClient {
        private final WebView view;
        private final WebViewClient client;

        ClientBridge(WebView view, WebViewClient client) {
            this.view = view;
            this.client = client;
        }

        /**
         * Only this String form is bridged. android's default WebResourceRequest form calls it, so
         * both routes reach the X5 client's String form, and the bridge never calls an X5 client's
         * request form.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView webView, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView webView, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView,
                                                                         android.webkit.WebResourceRequest request) {
            WebResourceResponse response = client.shouldInterceptRequest(view, new RequestBridge(request));
            if (response == null) {
                return null;
            }
            android.webkit.WebResourceResponse result = new android.webkit.WebResourceResponse(
                    response.getMimeType(), response.getEncoding(), response.getData());
            // A response built with the three-argument X5 constructor carries 200 and "OK", so its
            // status is set too. android.webkit throws IllegalArgumentException here for a status
            // below 100, above 599 or from 300 to 399.
            if (response.getReasonPhrase() != null && response.getReasonPhrase().length() > 0) {
                result.setStatusCodeAndReasonPhrase(response.getStatusCode(), response.getReasonPhrase());
            }
            if (response.getResponseHeaders() != null) {
                result.setResponseHeaders(response.getResponseHeaders());
            }
            return result;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(android.webkit.WebView webView, int errorCode, String description,
                                    String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(android.webkit.WebView webView, android.webkit.WebResourceRequest request,
                                    final android.webkit.WebResourceError error) {
            client.onReceivedError(view, new RequestBridge(request), new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return error.getErrorCode();
                }

                @Override
                public CharSequence getDescription() {
                    return error.getDescription();
                }
            });
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView webView, android.webkit.WebResourceRequest request,
                                        android.webkit.WebResourceResponse errorResponse) {
            WebResourceResponse response = errorResponse == null ? null : new WebResourceResponse(
                    errorResponse.getMimeType(), errorResponse.getEncoding(), errorResponse.getStatusCode(),
                    errorResponse.getReasonPhrase(), errorResponse.getResponseHeaders(), errorResponse.getData());
            client.onReceivedHttpError(view, new RequestBridge(request), response);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView webView, final android.webkit.SslErrorHandler handler,
                                       android.net.http.SslError error) {
            // Only cancel reaches the android handler, and the SslError passed on is empty. X5's
            // handler can also proceed, and its error carries the certificate and primary error.
            client.onReceivedSslError(view, new SslErrorHandler() {
                @Override
                public void cancel() {
                    handler.cancel();
                }
            }, new SslError() {
            });
        }
    }

    private static final class ChromeBridge extends android.webkit.WebChromeClient {
        private final WebView view;
        private final WebChromeClient client;

        ChromeBridge(WebView view, WebChromeClient client) {
            this.view = view;
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView webView, int newProgress) {
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView webView,
                                         final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            // The X5 client gets a FileChooserParams with no public accessors, unlike X5's, which
            // exposes the accept types and capture flag.
            boolean handled = client.onShowFileChooser(view, new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] value) {
                    filePathCallback.onReceiveValue(value);
                }
            }, new WebChromeClient.FileChooserParams(fileChooserParams));
            if (handled) {
                return true;
            }
            String acceptType = "";
            String capture = "";
            if (fileChooserParams != null) {
                String[] types = fileChooserParams.getAcceptTypes();
                if (types != null && types.length > 0 && types[0] != null) {
                    acceptType = types[0];
                }
                if (fileChooserParams.isCaptureEnabled()) {
                    capture = "*";
                }
            }
            client.openFileChooser(new ValueCallback<Uri>() {
                @Override
                public void onReceiveValue(Uri value) {
                    filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                }
            }, acceptType, capture);
            // Always true, so android never shows its own chooser. The default openFileChooser
            // answers null, which reaches android as a null array and cancels the pick.
            return true;
        }
    }
}
