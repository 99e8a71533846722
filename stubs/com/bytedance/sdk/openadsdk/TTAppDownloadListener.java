// Stand-in for the Pangle (CSJ) ad SDK's TTAppDownloadListener (com.bytedance.sdk.openadsdk): the app-download
// progress listener. The stand-in downloads nothing, so it only ever reports onIdle().
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
