package app.progress;

/**
 * Receives download.DownloadManager2's reports on the main thread: the state code
 * (DownloadManager2.DownloadState), the total size in bytes of the files to download, and the
 * percent done.
 */
public interface ProgressListener {
    void onStepChanged(int state);

    void onBytesTransferred(long totalBytes);

    void onProgressUpdate(int percent);
}
