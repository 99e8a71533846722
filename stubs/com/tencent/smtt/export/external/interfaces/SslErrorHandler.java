// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslErrorHandler):
// wraps android.webkit.SslErrorHandler for an X5 WebViewClient.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void cancel();
}
