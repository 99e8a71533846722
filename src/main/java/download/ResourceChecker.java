/*
 * Decides which manifest entries need downloading, run as a task on an executor thread. run()
 * splits entries by their resource flag: ordinary files are checked one by one against the MD5 of
 * files under the cache directory, with unknown or mismatched files deleted, while the resource
 * entry is checked as a whole by hashing the resource subdirectory. The combined list goes to
 * ResultCallback.onResult, with false only when the cache directory could not be created. Calls to
 * noopScore are interleaved throughout; it returns a constant and does not affect any result.
 */
package download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util6.FileUtils;
import security.DigestUtils;

public class ResourceChecker implements Runnable {
    private static final String CHECKER_TAG = ResourceChecker.class.getSimpleName();
    public interface ResultCallback {
        void onResult(boolean result, List<GameInfo.Detail> list);
    }

    private ResultCallback callback;
    private List<GameInfo.Detail> details;
    /**
     * The list is stored as given and read when run() executes.
     */
    public ResourceChecker(List<GameInfo.Detail> list, ResultCallback ud) {
        this.details = list;
        noopScore();
        this.callback = ud;
    }

    /**
     * The callback is invoked on the thread running this task.
     */
    @Override
    public void run() {
        List<GameInfo.Detail> noResource = new ArrayList<>();
        noopScore();
        List<GameInfo.Detail> resource = new ArrayList<>();
        for (GameInfo.Detail detail : details) {
            if (detail.isResource()) {
                resource.add(detail);
            } else {
                noopScore();
                noResource.add(detail);
            }
        }
        List<GameInfo.Detail> downloads = new ArrayList<>();
        noopScore();
        boolean result = true;
        // A null result marks failure, but the resource entry is still checked and its result
        // still passed on.
        List<GameInfo.Detail> verifyNonResources = verifyNonResources(noResource);
        if (verifyNonResources == null) {
            result = false;
        } else {
            noopScore();
            downloads.addAll(verifyNonResources);
        }
        List<GameInfo.Detail> verifyResources = resourceIfChanged(resource);
        downloads.addAll(verifyResources);
        callback.onResult(result, downloads);
    }

    /**
     * Walks the directory recursively, skipping any directory whose path ends in "resource", and
     * looks up each file's absolute path in wd. Known files are marked as existing so
     * verifyNonResources can later list entries with no file on disk; mismatched known entries are
     * returned for download.
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> wd, File left) {
        List<GameInfo.Detail> result = new ArrayList<>();
        noopScore();
        if (left != null && left.exists()) {
            if (FileUtils.isDirectoryPath(left)) {
                noopScore();
                File[] files = left.listFiles();
                // listFiles gives null when the directory cannot be read, treated the same as
                // empty.
                if (files == null || files.length == 0) {
                    return result;
                }
                noopScore();
                for (File file : files) {
                    if (FileUtils.isDirectoryPath(file)) {
                        // A suffix test, so a directory named e.g. "myresource" is skipped as
                        // well.
                        if (file.getPath().endsWith("resource")) {
                            noopScore();
                            continue;
                        }
                        List<GameInfo.Detail> subPairs = collectStaleFiles(wd, file);
                        if (!subPairs.isEmpty()) {
                            noopScore();
                            result.addAll(subPairs);
                        }
                    } else {
                        GameInfo.Detail detail = wd.get(file.getAbsolutePath());
                        noopScore();
                        // unknown files and files whose hash differs are deleted
                        if (detail == null || !TextUtils.equals(DigestUtils.md5File(file), detail.getHash())) {
                            String message;
                            // The delete outcome only chooses the message; a known entry is
                            // returned for download either way.
                            if (file.delete()) {
                                message = "文件已删除:" + file.getAbsolutePath();
                            } else {
                                message = "文件删除失败:" + file.getAbsolutePath();
                            }
                            noopScore();
                            if (detail != null) {
                                result.add(detail);
                            }
                        }
                        // Marked even when it was mismatched and deleted; verifyNonResources then
                        // finds it already in the stale list.
                        if (detail != null) {
                            noopScore();
                            detail.setExists(true);
                        }
                    }
                }
            }
            noopScore();
        }
        return result;
    }

    /**
     * 获取校验码不同的列表文件
     *
     * @return 需要下载的文件列表，创建缓存目录失败时返回null
     */
    private List<GameInfo.Detail> verifyNonResources(List<GameInfo.Detail> details) {
        File root = DownloadManager2.getInstance().getCacheDir();
        noopScore();
        Map<String, GameInfo.Detail> wd = new HashMap<>();
        for (GameInfo.Detail detail : details) {
            if (!detail.isResource()) {
                wd.put(root.getAbsolutePath() + detail.getPath(), detail);
            }
        }
        noopScore();
        // A newly created root is seeded from the bundled "game" asset directory, so only entries
        // differing from the bundled copies are downloaded.
        if (!root.exists()) {
            if (!root.mkdirs()) {
                return null;
            }
            noopScore();
            FileUtils.copyAssetDir(
                    EgretConfigure.application.getApplicationContext(),
                    "game",
                    DownloadManager2.getInstance().getCacheDir().getAbsolutePath());
        }
        noopScore();
        // Stale entries first, then every entry never marked as existing, unless already listed.
        List<GameInfo.Detail> unmatched = new ArrayList<>(collectStaleFiles(wd, root));
        for (Map.Entry<String, GameInfo.Detail> entry : wd.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            noopScore();
            if (!detail.isExists()) {
                if (!unmatched.contains(detail)) {
                    unmatched.add(entry.getValue());
                }
            }
        }
        noopScore();
        return unmatched;
    }

    /**
     * Only the first entry is considered: an empty or differing digest of the resource directory
     * returns it alone; an empty input returns an empty list.
     */
    private List<GameInfo.Detail> resourceIfChanged(List<GameInfo.Detail> details) {
        if (!details.isEmpty()) {
            noopScore();
            File resourceFile = new File(DownloadManager2.getInstance().getCacheDir(), "resource");
            String remoteHash = ResourceDigest.hashDirectory(resourceFile);
            if (TextUtils.isEmpty(remoteHash) || !remoteHash.equals(details.get(0).getHash())) {
                noopScore();
                return Collections.singletonList(details.get(0));
            }
        }
        noopScore();
        return Collections.emptyList();
    }

    /**
     * Returns a fixed constant; called only for effect-free padding of the other methods.
     */
    public static float noopScore() { return 0.17085648F; }
}
