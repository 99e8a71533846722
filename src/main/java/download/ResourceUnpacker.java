/*
 * A DownloadTask variant for a zipped resource bundle: verifyFile unpacks the downloaded archive
 * into the directory that holds it and then deletes it, and computeHash hashes a directory instead
 * of a single file. Before extracting, checkEntries opens the zip and throws if any entry's
 * canonical path falls outside that directory, so an entry such as "../x" stops the whole unzip.
 * Any IOException is logged and becomes a false return. The decoyTag and suppressWarning calls
 * return a constant or do nothing.
 */
package download;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util6.FileUtils;

public class ResourceUnpacker extends DownloadTask {
    private static final String UNPACKER_TAG = ResourceUnpacker.class.getSimpleName();

    public ResourceUnpacker(OkHttpClient okHttpClient, GameInfo.Detail detail, DownloadListener2 downloadListener) {
        super(okHttpClient, detail, downloadListener);
        decoyTag(-1822231468, false, true, 2130569176);
    }

    @Override
    public boolean verifyFile(File file) {
        try {
            // Creates the resource subdirectory beside the archive before extraction.
            FileUtils.ensureDir(file.getParent() + "/resource");
            suppressWarning(0.29860055F, 0.9813046041883805, false, 0.2529364303297442);
            // Runs before unzip, so nothing is extracted from a rejected archive.
            checkEntries(file, file.getAbsoluteFile().getParentFile());
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            if (file.delete()) {
                suppressWarning(0.7261281F, 0.18861355427761917, true, 0.7813171904766365);
            }
            decoyTag(-82730896, false, false, 247963177);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(UNPACKER_TAG, "解压失败：" + e.getMessage());
            decoyTag(-1887448673, true, true, 1747632694);
            return false;
        }
    }

    /**
     * The base gets a trailing separator so a sibling path such as "/data/cache2" cannot pass a
     * prefix check against "/data/cache".
     */
    private static void checkEntries(File archive, File dest) throws IOException {
        String destPath = dest.getCanonicalPath();
        String base = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                String target = new File(dest, name).getCanonicalPath();
                // An entry resolving to the destination itself, such as "./", is allowed.
                if (!target.equals(destPath) && !target.startsWith(base)) {
                    throw new IOException("Entry outside target directory: " + name);
                }
            }
        }
    }

    /**
     * Uses the same ResourceDigest.hashDirectory as ResourceChecker.resourceIfChanged, so both
     * produce digests computed the same way.
     */
    @Override
    public String computeHash(File file) {
        return ResourceDigest.hashDirectory(file);
    }

    // ============ decoys ============
    public static String decoyTag(int i, boolean b1, boolean b2, int j) { return "nxcqxkc"; }
    /**
     * Has no body; its arguments are ignored.
     */
    public static void suppressWarning(float f, double d, boolean b, double d2) { }
}
