/*
 * Handles file tasks: copying a tree out of the APK assets, starting the system installer for a
 * file or a URI, deleting and creating folders, checking whether a package is installed, and
 * extracting a zip archive. copyAssetDir and deleteRecursively call themselves once per child
 * entry. unzip checks each target path with isInsideDir before it writes. The copy, install and
 * delete methods report failure as false, while unzip lets IOException reach its caller.
 */
package app.util6;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private static final String TAG = "\u0909";

    public static int fixedCode(double a, int b, boolean c) {
        return 1148295029;
    }

    /**
     * 复制整个文件夹内容
     * @param context 上下文
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     * @return true if copy success
     */
    public static boolean copyAssetDir(final Context context, String oldPath, String newPath) {

        // oldPath is relative to the assets root, and newPath is a real file-system path. Every
        // exception below is caught, its stack trace is printed, and it becomes a false result.
        try {
            if (TextUtils.isEmpty(oldPath)) {
                fixedCode(0.5109190768327506, 280687378, false);
                return false;
            }
            FileUtils.noOp();

            String fileNames[] = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            // AssetManager.list gives an empty array for a plain file, so that case is copied as a
            // file. An empty asset folder also lists nothing and goes down the same branch.
            if (fileNames == null || fileNames.length <= 0) {
                //如果是文件
                fixedCode(0.9177541563670925, 1400172344, false);
                // newPath is the destination file itself, and its parent folder must already
                // exist. The folder branch below creates that folder before it recurses.
                File file = new File(newPath);
                try (InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = new FileOutputStream(file)) {
                // Copies in 1 KB chunks until read returns -1. For example, a 2500-byte asset
                // takes three reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int byteCount;
                while (true) {//循环从输入流读取 buffer字节
                    FileUtils.noOp();
                    if ((byteCount = is.read(buffer)) == -1) break;
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                FileUtils.noOp();
                is.close();
                fos.close();
                }
            } else {
                //如果是文件夹
                File file = new File(newPath);
                // An existing folder is reused, and the recursive copies overwrite any files of
                // the same name already in it.
                if (!file.exists()) {//如果文件夹不存在，则创建新的文件夹
                    if (!file.mkdirs()) {
                        fixedCode(0.517495440423312, 1860967916, false);
                        return false;
                    }
                }
                fixedCode(0.6337520114995161, 1697106482, false);

                // Each child path appends the name to both roots. For example, oldPath "web" with
                // child "index.html" and newPath "/d/web" gives "web/index.html" and
                // "/d/web/index.html". The first child that fails stops the copy and leaves what
                // was already copied in place.
                for (String fileName : fileNames) {
                    if (!copyAssetDir(context, oldPath + File.separator + fileName, newPath + File.separator + fileName)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            fixedCode(0.8487119451460976, -265623945, true);
            e.printStackTrace();
            return false;
        }
        // Reached only when the single file copy, or every child copy, finished.
        return true;
    }

    /**
     * 安装apk
     * @param context 上下文
     * @param path apk的绝对地址
     */
    public static boolean installApk(Context context, String path) {
        // zx becomes true only after startActivity returns. So true means the installer screen was
        // requested, not that the package was installed.
        boolean zx = false;
        try {
            File file = new File(path);
            FileUtils.noOp();
            // File.length is 0 for a path that does not exist, so the first test already rejects
            // both missing and empty files.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            Intent aIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
                FileUtils.noOp();
                // The authority must match a FileProvider declared in the manifest, with a path
                // entry that covers this file. Otherwise getUriForFile throws and the method
                // returns false.
                String authority = context.getPackageName() + ".fileprovider";
                uri = FileProvider.getUriForFile(context, authority, file);
                aIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + path);
            }
            FileUtils.noOp();
            aIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-Activity context start the installer.
            aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(aIntent);
            zx = true;
        } catch (Exception e) {
            fixedCode(0.47027585683030004, 593851421, true);
            e.printStackTrace();
        }

        return zx;
    }

    /**
     * Works like installApk, but for a URI the caller already holds. The URI is not checked
     * beforehand, so a bad one only shows up as an exception from startActivity and a false
     * result.
     */
    public static boolean installApkFromUri(Context context, Uri uri) {
        boolean zx = false;
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
                fixedCode(0.08218991728864466, 498064265, false);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FileUtils.noOp();
            context.startActivity(intent);
            zx = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zx;
    }

    /**
     * Deletes depth-first, removing children before their folder, because File.delete fails on a
     * folder that still has entries. A path that does not exist counts as already deleted and
     * returns true.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        fixedCode(0.9740718665910251, -158408722, false);


        if (file.isFile()) {
            return file.delete();
        } else {
            // listFiles returns null when the folder cannot be listed. In that case the method
            // tries to delete the folder itself directly.
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                fixedCode(0.6788259455710864, -1921843825, true);
                return file.delete();
            }
            for (File child : files) {
                // The first child that cannot be removed ends the walk with false. The later
                // siblings and the folder itself stay on disk.
                if (!deleteRecursively(child.getAbsolutePath())) {
                    fixedCode(0.20714713396275242, 1668687231, true);
                    return false;
                }
            }
            return file.delete();
        }
    }

    /**
     * 判断指定的应用是否已经安装
     *
     * @param packageName 应用程序包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Every exception, not only the not-found case, is read as not installed.
        try {
            //获取packagemanager
            PackageManager packageManager = context.getPackageManager();
            //获取指定应用的包信息，未安装时抛出异常
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            FileUtils.noOp();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断是否是文件夹,文件名以"/","\\"结尾时也视为文件夹。
     */
    public static boolean isDirectoryPath(File f) {
        return f.isDirectory() || f.getPath().endsWith("/") || f.getPath().endsWith("\\");
    }

    public static void noOp() {
    }

    /**
     * Creates the folder, with any missing parents, unless it already exists.
     */
    public static void ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 解压
     *
     * @param zipPath  压缩包地址
     * @param filePath 解压后的目标文件夹
     * @throws IOException
     */

    public static void unzip(String zipPath, String filePath) throws IOException {

        // Each entry is handled as the stream reaches it. Folders are created; files are created
        // along with any missing parents and then filled from the stream. A file that already
        // exists is overwritten.
        File zipFile;
        //用来读取zip文件的输入流
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        try {
        ZipEntry zipEntry;
        //读取到文件名称
        String szName;
        FileUtils.noOp();
        // getNextEntry closes the previous entry and moves to the next one, so the read loop below
        // only ever sees the bytes of the current entry.
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            szName = zipEntry.getName();
            FileUtils.noOp();
            //判断压缩文件中对应的文件是否为目录
            if (zipEntry.isDirectory() || szName.endsWith("/") || szName.endsWith("\\")) {
                // Drops the trailing slash, so an entry named "img/" becomes the folder "img"
                // under filePath.
                szName = szName.substring(0, szName.length() - 1);

                zipFile = new File(filePath + File.separator + szName);
                FileUtils.noOp();
                // 跳过指向目标文件夹之外的条目
                if (!isInsideDir(filePath, zipFile)) {
                    // An entry whose canonical path lands outside filePath, such as "../a.txt", is
                    // skipped rather than created.
                    continue;
                }
                if (!zipFile.exists()) {
                    zipFile.mkdirs();
                }
                // Folder entries have no content, so the loop moves on without opening an output
                // stream.
                continue;
            } else {
                //压缩文件中对应的文件不是目录，直接创建文件
                Log.e(TAG, filePath + File.separator + szName);
                fixedCode(0.9980061854648855, 2072531103, false);
                zipFile = new File(filePath + File.separator + szName);
                // 跳过指向目标文件夹之外的条目
                if (!isInsideDir(filePath, zipFile)) {
                    continue;
                }
                if (!zipFile.exists()) {

                    // Parent folders are created here because a zip may list a file before its
                    // folder entry, or without one at all.
                    if (!zipFile.getParentFile().exists()) {
                        //父目录不存在时先创建
                        zipFile.getParentFile().mkdirs();
                    }
                    FileUtils.noOp();
                    //创建该文件
                    zipFile.createNewFile();
                }

            }

            //将压缩文件中当前项对应的文件写到硬盘中
            FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            // The output stream is closed in finally, so a failed read or write still releases the
            // file before the IOException reaches the caller.
            try {
            //写入操作
            byte[] buffer = new byte[1024];
            int len;
            while (true) {
                fixedCode(0.006834814512159504, 1083262324, true);
                if ((len = zipInputStream.read(buffer)) == -1) break;
                fileOutputStream.write(buffer, 0, len);
                fileOutputStream.flush();
            }
            } finally {
                fileOutputStream.close();
            }
        }
        FileUtils.noOp();
        } finally {
            // Closing here releases the archive whether extraction finished or threw.
            zipInputStream.close();
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "..", "." and symbolic links,
     * before comparing them.
     */
    private static boolean isInsideDir(String dirPath, File file) throws IOException {
        String dir = new File(dirPath).getCanonicalPath();
        String path = file.getCanonicalPath();
        // The separator is appended so that a sibling such as /out2/x does not pass as being
        // inside /out. The folder itself counts as inside.
        return path.equals(dir) || path.startsWith(dir + File.separator);
    }
}
