/*
 * Download task for entries that are not resources: its structural check accepts any written file,
 * so the result rests only on comparing the file's MD5 digest with the expected hash in the base
 * class's run.
 */
package download;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import security.DigestUtils;

public class DirectDownloadTask extends DownloadTask {
    public DirectDownloadTask(
            OkHttpClient client,
            GameInfo.Detail detail,
            DownloadListener2 listener
    ) {
        super(client, detail, listener);
    }

    @Override
    public boolean verifyFile(File file) {
        return true;
    }

    @Override
    public String computeHash(File file) {
        return DigestUtils.md5File(file);
    }
}
