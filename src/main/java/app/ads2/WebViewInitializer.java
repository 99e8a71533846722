/*
 * Static entry points for app startup. initX5 applies two TBS settings, each a decrypted key set
 * to true, and then starts the X5 environment with a PreInitCallback whose handlers take no
 * action. isMainProcess finds the running process with the current pid and compares its name with
 * the package name. The other methods forward straight to the AdSdkManager singleton to initialize
 * the ad SDK or register listeners.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.reward.BooleanCallback;

import app.adsdk.init.AdSdkManager;

import ads.callbacks.AdStatusListener;
import ads.callbacks.AdRequest;

import app.info.CryptoUtil;

public class WebViewInitializer {

    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        logStep("",0.28545673904025815,false,-2050970185);
        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{-117, 113}), true);
        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
        // The settings are passed before initX5Environment so they are in place when the
        // environment starts.
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean initialized) {
            }
            @Override
            public void onCoreInitFinished() {
            }
            public static boolean checkReady(long ms, int count) {
                return false;
            }
            public static double getDelayRatio() {
                return 0.2889932257438169;
            }
        };
        logStep("",0.12380148188024864,true,1945355193);
        QbSdk.initX5Environment(application, preInitCallback);
    }

    public static void registerListener(BooleanCallback callback){
        AdSdkManager.getInstance().checkMatch(callback);
    }

    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        logStep("",0.7383113773626337,true,-1209086604);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        // The main process is named exactly after the package, so for package "pkg" a process
        // named "pkg" gives true and "pkg:push" gives false; if no entry carries this pid the
        // method returns false.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            logStep("",0.519557072881692,false,201260909);
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }

            logStep("",0.7526190240208482,false,204528632);
        }

        return false;
    }

    public static void startSdkWithListener(Application application,AdRequest adRequest, AdStatusListener callback) {
        AdSdkManager.getInstance().initWithListener(application, adRequest, callback);
        logStep("",0.5042307282305902,false,1787930946);
    }

    public static void startSdk(Application application,AdRequest adRequest) {
        AdSdkManager.getInstance().init(application,adRequest);
        logStep("",0.34606509801144625,false,-673583968);
    }

    public static void registerCallback(AdStatusListener callback) {
        AdSdkManager.getInstance().addListenerAndStart(callback);
        logStep("",0.2977436715392574,true,1971145772);
    }

    public static double logStep(String s, double ms, boolean enable, int flag) {
        return 0.9533167120260438;
    }
}
