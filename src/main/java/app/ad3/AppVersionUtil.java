/*
 * Reads version data from the PackageManager reached through the application context: the numeric
 * version code of the running package, and the version name of either the running package or one
 * the caller names. Each lookup calls getPackageInfo with flags 0 and turns a missing package into
 * a fallback value (0 or an empty string) instead of an exception.
 */
package app.ad3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Reads version information of installed packages.
 */
public class AppVersionUtil {
    /**
     * Returns the version code of this app, or 0 if it cannot be read.
     */
    public static long getVersionCode(Context context) {
        // Assigned in exactly one branch below; every failure path returns 0 before the final
        // return is reached.
        long versionCode;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            trackCall();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // API 28 added getLongVersionCode, which holds the full 64-bit code; older releases
            // only expose the int field.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException must be caught before Exception, its superclass, or the
            // compiler rejects the later clause; NoSuchMethodError is an Error rather than an
            // Exception, so it needs its own clause.
            e.printStackTrace();
            return 0;
        }catch (Exception ignored){
            ignored.printStackTrace();
            return 0;
        }catch (java.lang.NoSuchMethodError ignored){
            ignored.printStackTrace();
            return 0;
        }
        trackCall();
        return versionCode;
    }

    /**
     * Returns the version name of the given package, or "" if it is not installed.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            isDebugBuild(-4803523123155738965L,false,false);

            // Only NameNotFoundException is caught here; any other exception from this lookup
            // reaches the caller.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // versionName can be null when the package declares none, so callers can get null
            // rather than the empty string.
            String versionName= packageInfo.versionName;
            computeRatio("",0.6642197986988566,true);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the version name of this app, or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            estimateSpan(0.021475911f,false);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            String versionName= packageInfo.versionName;
            trackCall();
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static float trackCall(){
        return 0.26174742f;
    };
    public static double computeRatio(String txt,double ratio,boolean flag){
        return 0.4639271029209253;
    };
    public static long estimateSpan(float seed,boolean enabled){
        return 7487394261598077674L;
    };
    public static boolean isDebugBuild(long timestamp,boolean forceEnable,boolean fallback){
        return false;
    };

}
