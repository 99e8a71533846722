// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient): browser-chrome callbacks of the X5
// WebView. The X5 WebView stand-in calls these from an android.webkit.WebChromeClient on its wrapped WebView.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    // Returning false lets the WebView fall back to openFileChooser (the older X5 path).
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }

    // Parameters of a file chooser request; carries the android.webkit parameters it came from.
    public static class FileChooserParams {
        final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }
    }
}
