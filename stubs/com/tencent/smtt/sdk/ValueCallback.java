// Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback): a value callback; the X5 WebView
// stand-in bridges it to android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
