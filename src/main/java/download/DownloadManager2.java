/*
 * Coordinates a game-resource update. start() fetches a resource.json manifest through Retrofit
 * and passes its checksum entries to a ResourceChecker on a five-thread pool, which reports back
 * through onResult with the entries that need downloading. startDownloads then queues one
 * DownloadTask per entry on the same pool, and each task reports through onDownloadProgress and
 * onDownloadResult, which share per-path byte counts and a countdown of outstanding items. Every
 * state change, the total size and each percentage are posted to the main looper and delivered
 * there to the registered ProgressListener. The single instance keeps this state until release()
 * shuts the pool down and clears the instance, after which getInstance() builds a new one.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.login.LoginManager;
import app.progress.ProgressListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class DownloadManager2
        implements
        DownloadListener2,
        ResourceChecker.ResultCallback {
    private static final String ROOT_DIR_NAME = "\u13ce";
    private static volatile DownloadManager2 instance;

    /**
     * Source-retention holder for the ints stored in status and passed to
     * ProgressListener.onStepChanged; the values are plain ints, and task result codes are posted
     * through the same path.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
        int STATE_IDLE = 0;
        int STATE_CHECKING = 1;
        int STATE_SIZING = 2;
        int STATE_PROGRESS = 0x401;
        int STATE_STOPPED = 0x400;
        int STATE_NO_UPDATE = 0x200;
        int STATE_WAITING = 0x403;
        int STATE_UNPACKING = 0x402;
        int STATE_ERROR = 0x201;
        int STATE_RETRYING = 0x404;
        int STATE_SUCCESS = 0x500;
        int STATE_FINISHED = 0x501;
    }

    /**
     * notifyStatusChanged reads this field when it runs on the main thread, so a notification
     * reports the value current at delivery time, not necessarily the one passed to postStatus.
     */
    private int status;
    /**
     * Entries whose task finished with a code other than STATE_NO_UPDATE in the current batch;
     * resume() downloads exactly these again. It is synchronized because tasks finish on pool
     * threads.
     */
    private List<GameInfo.Detail> pendingDetails = Collections.synchronizedList(new ArrayList<>());
    /**
     * Sum of getSize() over the current batch; the denominator of every percentage.
     */
    private long totalSize = 0;
    /**
     * Highest byte count reported so far for each entry path, reset per batch.
     */
    private ConcurrentHashMap<String, Long> downloadedBytes = new ConcurrentHashMap<>();
    private ProgressListener listener;
    private OkHttpClient httpClient;
    /**
     * Tasks of the current batch that have not reported yet; only the report that brings it to
     * zero posts a final status.
     */
    private AtomicInteger remaining = new AtomicInteger(0);
    /**
     * Counts manifest responses that were unsuccessful or had no body, over the instance's
     * lifetime; nothing here resets it.
     */
    private int retryCount = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadApi api;
    private ExecutorService executor;
    /**
     * Static, so the computed cache path outlives release() and is reused by the next instance.
     */
    private static String cachePath;
    private boolean enabled = true;

    /**
     * One OkHttpClient serves both the manifest calls and every download task. The base URL is
     * read once here, so a changed EgretConfigure base URL only takes effect after release() and
     * getInstance().
     */
    private DownloadManager2() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        httpClientBuilder.proxy(Proxy.NO_PROXY);
        httpClientBuilder.addInterceptor(new app.net.api.ServerRedirect());

        httpClient = httpClientBuilder.build();


        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        api = retrofit.create(DownloadApi.class);
        // The checker and all download tasks share these five threads, so at most five run at
        // once.
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Double-checked locking on the volatile field, so the constructor runs once per instance
     * lifetime.
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Both requests add a "_" query set to the current millis, which makes every request URL
     * distinct so a cache keyed on the URL cannot return an earlier manifest.
     */
    public interface DownloadApi {
        @GET("resource.json")
        Call<GameInfo> fetchManifest(@Query("_") long t);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchManifestFor(@Path("code") String code, @Query("_") long t);
    }

    /**
     * Disabled posts STATE_ERROR at once. Otherwise it only proceeds from STATE_IDLE; once a run
     * has left idle, further calls return early until resume() finds nothing pending and resets
     * status to idle.
     */
    public void start() {
        if (!enabled) {
            status = DownloadState.STATE_ERROR;
            postStatus(status);
            return;
        }
        if (status != DownloadState.STATE_IDLE) {
            return;
        }
        status = DownloadState.STATE_CHECKING;

        Call<GameInfo> call;
        // With an active login config the manifest at the base URL root is used; otherwise the one
        // under the app id directory.
        if (LoginManager.getInstance().getConfig().isActive()) {
            call = api.fetchManifest(System.currentTimeMillis());
        } else {
            call = api.fetchManifestFor(EgretConfigure.getInstance().getAppId(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo manifest = response.body();
                if (response.isSuccessful() && manifest != null) {
                    // Script checksums and the single resource checksum are merged; the resource
                    // entry is flagged so ResourceChecker checks it by hashing a directory instead
                    // of a file.
                    List<GameInfo.Detail> verifyFiles = new ArrayList<>();
                    List<GameInfo.Detail> scriptChecksums = manifest.getScriptChecksums();
                    if (scriptChecksums != null && !scriptChecksums.isEmpty()) {
                        verifyFiles.addAll(scriptChecksums);
                    }
                    GameInfo.Detail resourceChecksum = manifest.getResourceChecksum();
                    if (resourceChecksum != null) {
                        resourceChecksum.setResource(true);
                        verifyFiles.add(resourceChecksum);
                    }

                    // A manifest with neither script nor resource checksums posts STATE_ERROR,
                    // which also leaves status non-idle so start() will not rerun.
                    if (verifyFiles.isEmpty()) {
                        postStatus(DownloadState.STATE_ERROR);
                        return;
                    }

                    executor.submit(new ResourceChecker(verifyFiles, DownloadManager2.this::onResult));
                } else {
                    // The first three such responses post STATE_SUCCESS and later ones
                    // STATE_ERROR, e.g. retryCount 3 gives SUCCESS and 4 gives ERROR.
                    retryCount++;
                    int retry = retryCount <= 3 ? DownloadState.STATE_SUCCESS : DownloadState.STATE_ERROR;
                    postStatus(retry);
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                // Transport failures post STATE_ERROR without changing retryCount.
                postStatus(DownloadState.STATE_ERROR);
            }
        });

    }

    // ResultCallback method
    @Override
    public void onResult(boolean success, List<GameInfo.Detail> details) {
        // The checker passes false only when the cache directory could not be created.
        if (!success) {
            postStatus(DownloadState.STATE_STOPPED);
            return;
        }

        // Runs on the checker's pool thread, not the main thread.
        startDownloads(details);
    }

    // DownloadListener2 method
    @Override
    public void onDownloadResult(GameInfo.Detail detail, int code) {
        // Called from a pool thread once per task.
        onItemFinished(code, detail);
    }

    // DownloadListener2 method
    @Override
    public void onDownloadProgress(GameInfo.Detail detail, long size) {
        // Keeps the largest value seen per path, capped at that entry's size, so repeated or
        // out-of-order reports never lower it. Example: sizes 400 and 600 (totalSize 1000),
        // reports 250 and 700 give 250 and 600, total 850, percent 85.
        Long bytes = downloadedBytes.get(detail.getPath());
        if (bytes == null) {
            bytes = 0L;
        }
        size = Math.min(detail.getSize(), size);
        if (bytes < size) {
            downloadedBytes.put(detail.getPath(), size);
        }

        long total = 0;
        for (Long current : downloadedBytes.values()) {
            if (current != null) {
                total += current;
            }
        }
        // Multiplies in float before dividing, then truncates, so 849 of 1000 gives 84.
        int percent = (int) ((float) total * 100 / totalSize);
        postProgress(percent);
    }

    /**
     * Clears pendingDetails first, so a caller passing that list must pass a copy, as resume()
     * does.
     */
    private void startDownloads(List<GameInfo.Detail> needDownloadDetails) {
        pendingDetails.clear();
        if (needDownloadDetails == null) {
            status = DownloadState.STATE_ERROR;

            postStatus(status);
            return;
        }

        // All sizes are summed before any task is queued, so the percentage denominator is fixed
        // for the whole batch.
        totalSize = 0;
        downloadedBytes.clear();
        for (GameInfo.Detail detail : needDownloadDetails) {
            downloadedBytes.put(detail.getPath(), 0L);
            totalSize += (detail.getSize());
        }

        // Also sets status to STATE_SIZING.
        postTotalSize(totalSize);

        // Set before any task is queued so a task finishing early cannot decrement it below the
        // real count.
        remaining.set(needDownloadDetails.size());
        // An empty list, including the case where the checker found nothing to download, posts
        // STATE_ERROR.
        if (remaining.get() == 0) {
            status = DownloadState.STATE_ERROR;
            postStatus(status);
            return;
        }
        for (GameInfo.Detail detail : needDownloadDetails) {
            String message = "开始下载:" + detail.getPath();
            DownloadTask task = DownloadTask.create(httpClient, detail, this);
            executor.execute(task);
        }
    }

    /**
     * Only the call that takes remaining to zero goes past the early return and decides the final
     * status.
     */
    private void onItemFinished(int result, GameInfo.Detail detail) {
        if (result != DownloadState.STATE_NO_UPDATE) {
            pendingDetails.add(detail);
        }
        int current = remaining.decrementAndGet();
        if (current > 0) {
            return;
        }

        // Every task reported STATE_NO_UPDATE.
        if (pendingDetails.isEmpty()) {
            postStatus(DownloadState.STATE_NO_UPDATE);
            return;
        }
        boolean isFail = false;
        // Posts the getDownloadResult() of the first non-null pending entry; the last task's own
        // code is posted only when every pending entry is null.
        for (GameInfo.Detail pendingDetail : pendingDetails) {
            if (pendingDetail != null) {
                postStatus(pendingDetail.getDownloadResult());
                isFail = true;
                break;
            }
        }
        if (!isFail) {
            postStatus(result);
        }
    }

    /**
     * Built once from the index URL up to its last '/': for scheme http, host h, port 80 and path
     * /g/i.html the suffix is "http/h#0A80/g/", appended under getRootDir().
     */
    public File getCacheDir() {
        if (TextUtils.isEmpty(cachePath)) {
            String baseUrl = EgretConfigure.getInstance().getIndexUrl();
            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf('/') + 1);
            cachePath = getRootDir() + "/" + baseUrl.replaceFirst("://", "/").replace(":", "#0A");
        }
        File cacheFile = new File(cachePath);

        if (!cacheFile.exists()) {
            // 缓存目录不存在，创建目录
            cacheFile.mkdirs();
        }
        return cacheFile;
    }

    /**
     * With nothing pending, status returns to idle and the whole manifest check starts again;
     * otherwise only failed entries are downloaded.
     */
    public void resume() {
        if (pendingDetails.isEmpty()) {
            status = DownloadState.STATE_IDLE;
            start();
            return;
        }
        // A copy is passed because startDownloads clears pendingDetails before it iterates its
        // argument.
        startDownloads(new ArrayList<>(pendingDetails));
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Drops queued notifications and stops the pool from taking new work; tasks already running
     * still finish and report to this old instance. Clearing instance makes the next getInstance()
     * build a new client and pool.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        pendingDetails.clear();
        downloadedBytes.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        instance = null;
    }

    /**
     * The field changes at once; the listener hears of it only when the posted runnable runs.
     */
    private void postStatus(int status) {
        this.status = status;
        mainHandler.post(this::notifyStatusChanged);
    }

    private void postTotalSize(long totalBytes) {
        this.status = DownloadState.STATE_SIZING;
        mainHandler.post(() -> notifyTotalBytes(totalBytes));
    }

    private void postProgress(int percent) {
        mainHandler.post(() -> notifyProgress(percent));
    }

    private void notifyStatusChanged() {
        if (listener != null) {
            listener.onStepChanged(status);
        }
    }

    private void notifyTotalBytes(long totalBytes) {
        if (listener != null) {
            listener.onBytesTransferred(totalBytes);
        }
    }

    private void notifyProgress(int percent) {
        if (listener != null) {
            listener.onProgressUpdate(percent);
        }
    }

    /**
     * Storage path joined with the configured directory name; returns an empty string when the
     * directory is missing and cannot be created.
     */
    public String getRootDir() {
        File file = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getDirName());
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return "";
            }
        }
        return file.getAbsolutePath();
    }

    public int getStatus() {
        return status;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    /**
     * Returns a fixed constant; no argument is read.
     */
    public static long noopFlags(boolean flag, float first, float second, int seed) {
        return 7748032482385909468L;
    }

    /**
     * Returns a fixed string; no argument is read.
     */
    public static String noopTag(int first, String text, int second, float weight) {
        return "lbkwnpw";
    }

    /**
     * Returns a fixed constant; no argument is read.
     */
    public static long noopMix(long first, long second, int seed) {
        return -3396335636341197193L;
    }
}
