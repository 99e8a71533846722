// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslError):
// the SSL error handed to an X5 WebViewClient (the app only passes it on).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
