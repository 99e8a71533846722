/*
 * Downloads one game file over HTTP into the download manager's cache directory, then checks it
 * and reports a result code. create picks the subclass from whether the detail is a resource. run
 * fetches the URL and streams the body through a progress-reporting wrapper into the file. It then
 * calls the subclass's verifyFile and computeHash. Each return in run comes right after a finish
 * call, which stores the code on the detail and notifies the listener; request and write failures
 * also send a statistics event.
 */
package download;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {
    public static final int RESULT_OK = 512; //完成

    //错误
    public static final int ERROR_HASH_MISMATCH = 1025;
    public static final int ERROR_FILE_INVALID = 1026;
    public static final int ERROR_DIR_CREATE = 1027;
    public static final int ERROR_NETWORK = 1028;

    private OkHttpClient httpClient;

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * Resource details get a ResourceUnpacker and all others a DirectDownloadTask; detail must be
     * non-null because isResource is called on it here.
     */
    public static DownloadTask create(
            OkHttpClient client,
            GameInfo.Detail detail,
            DownloadListener2 listener
    ) {
        if (detail.isResource()) {
            return new ResourceUnpacker(client, detail, listener);
        } else {
            return new DirectDownloadTask(client, detail, listener);
        }
    }

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        httpClient = client;
        this.detail = detail;
        this.listener = listener;
    }

    public abstract boolean verifyFile(File file);

    public abstract String computeHash(File file);

    /**
     * The code is stored on the detail before the listener hears of it, so a listener reading the
     * detail sees the same result; a null listener only skips the notification.
     */
    private void finish(int result) {
        detail.setDownloadResult(result);

        if (listener != null) {
            listener.onDownloadResult(detail, result);
        }
    }

    /**
     * Canonicalising both paths resolves segments such as .. before comparing. The separator added
     * to the base keeps a sibling from matching: with base /data/cache, the file /data/cache2/x
     * fails the prefix /data/cache/. An IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * allFinish is dropped; only the running byte count reaches the listener.
     */
    private void onProgress(long done,boolean allFinish){
        reportProgress(done);
    }

    private void reportProgress(long progress) {
        if (listener != null) {
            listener.onDownloadProgress(detail, progress);
        }
    }

    @Override
    public void run() {
        String api = detail.getUrl();

        Response response;
        try {
            Request request = new Request.Builder().url(api).build();
            // execute is synchronous, so run blocks its thread for the whole request and file
            // write.
            response = httpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            finish(ERROR_NETWORK);
            QfqStatistics.create("egret_download_error")
                    .params("detail",detail.toString())
                    .send();
            return;
        }

        // A response that is not successful is closed here because these early returns never reach
        // the finally block further down.
        if (!response.isSuccessful()) {
            response.close();
            finish(ERROR_NETWORK);
            QfqStatistics.create("egret_download_error")
                    .params("detail",detail.toString())
                    .send();
            return;
        }

        // The wrapper reports cumulative bytes as writeAll below pulls them from its source.
        ResponseBody body = new ProgressResponseBody(response.body(),(done,allFinish)->{
            onProgress(done,allFinish);
        });



        BufferedSink sink = null;
        File outputFile = new File(DownloadManager2.getInstance().getCacheDir(), detail.getPath());
        File cacheDir = new File(DownloadManager2.getInstance().getCacheDir(), "");
        // detail.getPath is resolved against the cache directory, and a path that leads outside it
        // is rejected before anything is written.
        if (!isInsideDir(cacheDir, outputFile)) {
            response.close();
            finish(ERROR_FILE_INVALID);
            return;
        }

        File parent = outputFile.getParentFile();
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                //创建目录失败
                response.close();
                finish(ERROR_DIR_CREATE);
                return;
            }
        }

        try {
            // The explicit close flushes the buffered bytes, so a failure while flushing is caught
            // as a write error too.
            sink = Okio.buffer(Okio.sink(outputFile));
            sink.writeAll(body.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();

            finish(ERROR_NETWORK);

            QfqStatistics.create("egret_download_error")
                    .params("detail",detail.toString())
                    .send();
            return;
        } finally {
            response.close();

            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A failed structural check reports ERROR_FILE_INVALID without sending a statistics event,
        // and hashing is then skipped.
        if (!verifyFile(outputFile)) {
            finish(ERROR_FILE_INVALID);
            return;
        }


        //md5 文件校验
        {
            // A null hash or any difference from detail.getHash reports ERROR_HASH_MISMATCH;
            // String.equals makes the comparison case-sensitive.
            String localHash = computeHash(outputFile);
            if (localHash != null && localHash.equals(detail.getHash())) {
                finish(RESULT_OK);
                return;
            } else {
                finish(ERROR_HASH_MISMATCH);
                return;
            }
        }
    }
}
