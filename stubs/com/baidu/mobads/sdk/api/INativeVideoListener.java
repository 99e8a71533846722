// Stand-in for Baidu mobads' INativeVideoListener (com.baidu.mobads.sdk.api): playback callbacks of XNativeView.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {

    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
