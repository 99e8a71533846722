// Stand-in for Tencent X5 (com.tencent.smtt.sdk.DownloadListener): download callback of the X5 WebView;
// the stand-in WebView registers it on the wrapped android.webkit.WebView.
package com.tencent.smtt.sdk;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                         long contentLength);
}
