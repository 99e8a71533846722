/*
 * Starts a download through the system DownloadManager into the app's external Downloads
 * directory, using the URL's last path segment as the file name. If a file of that name already
 * exists it is deleted first, and the download is skipped when the delete fails. Every error is
 * swallowed, so the caller gets no result.
 */
package app.ad3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件下载工具类，调用系统下载管理器进行文件下载
 */
public class DownloadHelper {

    public static void downloadFile(Context context, String downloadUrl) {
        if (context == null || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        try {
            // 获取下载内容的文件名
            Uri uri = Uri.parse(downloadUrl);
            // For a URL ending in /files/app.apk the name is app.apk, and the destination file
            // below uses that same name.
            String fileName = uri.getLastPathSegment();
            // 目标文件已存在时先删除，删除失败则放弃下载
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                boolean delete = file.delete();
                if (!delete) return;
            }
            // The id returned by enqueue is discarded, so completion can only be seen through the
            // system's download broadcasts.
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // 执行异步下载
            downloadManager.enqueue(request);
        } catch (Exception e) {
            // 下载失败时忽略
        }
    }

}
