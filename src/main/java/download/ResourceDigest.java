/*
 * Computes one MD5 fingerprint for the resource folder beside a zip file from the MD5 of each file
 * below it. The per-file digests are collected recursively, then sorted and concatenated before
 * the final hash.
 */
package download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util6.FileUtils;
import security.DigestUtils;

public class ResourceDigest {
    private static final String PREFIX = "\u3cee";

    /**
     * The folder is the zip's parent path plus /resource, so /cache/game/a.zip gives
     * /cache/game/resource; an empty string comes back when that path is missing or not a
     * directory.
     */
    public static String hashDirectory(File zipFile) {
        File dir = new File(zipFile.getParent() + "/resource");
        if (!dir.exists() || !dir.isDirectory()) {
            return "";
        }

        List<String> hashList = collectFileDigests(dir);
        // listFiles gives no guaranteed order, so sorting makes identical folders produce the same
        // concatenation and hash.
        Collections.sort(hashList);

        StringBuilder sb = new StringBuilder();
        for (String hash : hashList) {
            sb.append(hash);
        }

        return DigestUtils.md5(sb.toString());
    }

    /**
     * Depth-first walk in which a directory contributes its children's digests and any other path
     * contributes a one-element list with its file MD5; a directory whose listing returns null
     * adds nothing.
     */
    private static List<String> collectFileDigests(File resourceDir) {
        List<String> hashList = new ArrayList<>();

        if (resourceDir == null) {
            return hashList;
        }

        if (FileUtils.isDirectoryPath(resourceDir)) {
            File[] files = resourceDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    hashList.addAll(collectFileDigests(f));
                }
            }
            return hashList;
        } else {
            String hash = DigestUtils.md5File(resourceDir);
            return Collections.singletonList(hash);
        }
    }

}
