// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.WebResourceRequest):
// the request handed to an X5 WebViewClient; the X5 WebView stand-in fills it from android.webkit.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();
}
