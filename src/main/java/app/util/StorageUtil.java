package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space of the app's external files volume and of the internal data volume, for
 * app.download.DownloadService before it writes the update APK.
 */
public class StorageUtil {

    public static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Bytes free on the volume of the app's external files folder; 0 when there is none.
     */
    public static long getExternalAvailableBytes(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return 0;
        }
        return new StatFs(dir.getPath()).getAvailableBytes();
    }

    public static long getDataAvailableBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
