// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.WebResourceError):
// the load error handed to an X5 WebViewClient; filled from android.webkit by the X5 WebView stand-in.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
