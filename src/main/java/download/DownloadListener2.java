/*
 * Callbacks a download task uses to report byte progress and a final result code.
 */
package download;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    void onDownloadResult(GameInfo.Detail detail, int error);
    void onDownloadProgress(GameInfo.Detail detail, long progress);
}
