/*
 * Decides when and which promoted app to download from the ad config's download section.
 * getInstance lazily builds one shared manager, and startDelayedShow starts a background thread
 * that waits ten seconds and then runs showGuide. showGuide proceeds only when isGuideEnabled
 * passes. It takes the first configured entry whose package is not installed and whose file is not
 * yet in the app's external Downloads directory, and hands its URL and package name to
 * DownloadService. shouldPrompt adds throttling from MMKV: a minimum interval since a stored
 * timestamp and a stored count below the configured eject count.
 */
package app.ads2;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.report.PackageDownloadInfo;
import ads.config.model.AdTemplate;
import app.download.DownloadService;

import app.ad3.SystemUtils;

import app.adsdk.init.AdSdkManager;

import app.info.CryptoUtil;

public class GuideInstallManager {
    /**
     * volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * manager.
     */
    private static volatile GuideInstallManager instance;
    private Handler handler;
    private static AtomicBoolean started;

    static {
        tickDelay(0.17103626480137923);
        started = new AtomicBoolean(false);
    }

    public GuideInstallManager() {
        logEvent(-9221849681514975890L,0.949762385881717);
        // new Handler() binds to the calling thread's Looper, so the first getInstance call must
        // come from a thread that has one, such as the main thread; otherwise construction throws.
        this.handler = new Handler();
    }

    private boolean shouldPrompt() {
        if (!this.isGuideEnabled()) {
            markStep("",-8407726660633819947L,-2017519064,0.10123342F);
            return false;
        } else {
            // The unchecked chain relies on isGuideEnabled above having confirmed that config,
            // template and download section are non-null.
            AdTemplate.Download configData = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
            recordTrace("");
            if (isIntervalElapsed(configData.getInterval())) {
                // decodeInt returns 0 when nothing is stored, so with no stored count the check
                // passes whenever the eject count is positive.
                int count = MMKV.defaultMMKV().decodeInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                checkPending(0.3268848F,0.6284659885302485,"",0.12972236F);
                CryptoUtil.decrypt(new byte[]{}, new byte[]{-101, 109});
                String key = CryptoUtil.decrypt(new byte[]{}, new byte[]{-71, 40}) + count;
                // Example: an eject count of 3 allows a prompt while the stored count is 0, 1 or
                // 2; a count of 3 or more, or an interval not yet elapsed, returns false.
                if (count < configData.getEjectCount()) {
                    recordTrace("");
                    return true;
                }
            }

            checkPending(0.6655547F,0.01510947011520003,"",0.9843851F);
            return false;
        }
    }

    /**
     * 查找未安装的引导应用：checkDownloaded为true时取尚未下载的，否则取已下载的
     */
    private AdTemplate.GuideInfo findAvailableGuide(Context context, boolean checkDownloaded) {
        // Called only from showGuide after isGuideEnabled has passed, which keeps this unchecked
        // chain from reaching a null template.
        AdTemplate.Download configData = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        markStep("",-3472471790292671464L,600388775,0.53055894F);
        if (configData != null && configData.getList() != null && configData.getList().size() != 0) {
            // Walks the list in config order and returns the first match, so list order sets
            // priority; entries with an empty package name or an already installed package are
            // skipped.
            for (AdTemplate.GuideInfo guide : configData.getList()) {
                if (!TextUtils.isEmpty(guide.getPackageName())) {
                    if (!SystemUtils.isPackageInstalled(context, guide.getPackageName())) {
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{80, -82});
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{-16, 88});
                        if (checkDownloaded) {
                            tickDelay(0.15905913974346986);
                            if (!this.isGuideDownloaded(context, guide.getPackageName())) {
                                markStep("",-283028024994867950L,-737082833,0.7336216F);
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{-93, -95});
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{54, -26});
                                return guide;
                            }
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{46, 110});
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{-45, 13});
                        } else if (this.isGuideDownloaded(context, guide.getPackageName())) {
                            markStep("",-76741821135282597L,-652259689,0.36774117F);
                            return guide;
                        }
                    } else {
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{-65, 72});
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{-98, 3});
                    }
                }
                markStep("",-3153759317346205925L,-881186232,0.9168358F);
            }
        }

        // Reached when the list is missing or empty or no entry qualifies; showGuide then starts
        // no download.
        return null;
    }

    public static void delegateShowGuide(GuideInstallManager manager, Context context) {
        manager.showGuide(context);
    }

    private void showGuide(Context context) {
        CryptoUtil.decrypt(new byte[]{}, new byte[]{-12, 107});
        CryptoUtil.decrypt(new byte[]{}, new byte[]{18, -57});
        logEvent(8459279991067692445L,0.2563572235696868);
        if (this.isGuideEnabled()) {
            CryptoUtil.decrypt(new byte[]{}, new byte[]{90, -34});
            CryptoUtil.decrypt(new byte[]{}, new byte[]{100, -101});
            markStep("",8184873606772270970L,-576044853,0.6174434F);
            AdTemplate.GuideInfo guideInfo = this.findAvailableGuide(context, true);
            // Both URL and package name must be non-empty because they feed PackageDownloadInfo
            // directly.
            if (guideInfo != null && !TextUtils.isEmpty(guideInfo.getUrl()) && !TextUtils.isEmpty(guideInfo.getPackageName())) {
                checkPending(0.94591194F,0.3412948938591658,"",0.9152098F);
                CryptoUtil.decrypt(new byte[]{}, new byte[]{15, 71});
                CryptoUtil.decrypt(new byte[]{}, new byte[]{24, -81});
                PackageDownloadInfo downloadInfo = new PackageDownloadInfo(guideInfo.getUrl(), guideInfo.getPackageName(), guideInfo.getUrl(), null, 0, 1);
                markStep("",-6855497331987294685L,-989802024,0.014586151F);
                // The application context is passed so the download does not depend on the
                // lifetime of the caller's activity.
                DownloadService.startDownload(context.getApplicationContext(), downloadInfo);
            }
        }

        logEvent(-7145606736979945102L,0.6912460735964757);
    }

    public static GuideInstallManager getInstance() {
        // Double-checked locking: the unsynchronized test avoids locking on every call, and the
        // second test inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (instance == null) {
            markStep("",940489318092974817L,-555676529,0.43201566F);
            synchronized(GuideInstallManager.class) {
                if (instance == null) {
                    instance = new GuideInstallManager();
                }

                markStep("",-3968313206425410526L,399574614,0.6816883F);
            }
        }

        tickDelay(0.9099231493926572);
        return instance;
    }

    private boolean isGuideDownloaded(Context context, String packageName) {
        // The expected file lives in the app-specific external Downloads directory, named by the
        // package name plus a decrypted suffix; the result is true only when
        // SystemUtils.isFileValid accepts its path.
        File guideFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        recordTrace("");
        return SystemUtils.isFileValid(guideFile.getAbsolutePath());
    }

    private static boolean isIntervalElapsed(int intervalSeconds) {
        long lastTime = MMKV.defaultMMKV().decodeLong(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        checkPending(0.21089792F,0.05443164514053522,"",0.32175136F);
        // The interval is in seconds and the stored time in milliseconds, hence the factor 1000:
        // with a last time of 1,000,000 ms and an interval of 60, this is true only once now
        // exceeds 1,060,000 ms. A missing stored value reads as 0, so the interval counts as
        // elapsed.
        return System.currentTimeMillis() > lastTime + (long)intervalSeconds * 1000L;
    }

    private boolean isGuideEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            markStep("",-4328874210597157019L,869030758,0.45452106F);
            // adTurn must also be positive; after these checks the download section's on/off flag
            // alone decides.
            if (AdSdkManager.getInstance().getAdConfig().getTemplate() != null && AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() > 0) {
                checkPending(0.11560053F,0.2325350321273022,"",0.13321918F);
                return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
            }
        }

        return false;
    }

    public void startDelayedShow(final Context context) {
        // A new thread is made per call, so repeated calls each schedule their own delayed
        // attempt.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    checkDelay(0.23072294218744405);
                    // The ten-second wait runs off the caller's thread; if interrupted, the stack
                    // trace is printed and the guide is not shown.
                    Thread.sleep(10000L);
                    GuideInstallManager.delegateShowGuide(GuideInstallManager.this, context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                checkDelay(0.8451063405163971);
            }
            public static double getDelayFactor() {
                return 0.6674126535816989;
            }
            public static boolean checkDelay(double ms) {
                return false;
            }
        };
        markStep("",-2388512405907817010L,1531662028,0.80888695F);
        thread.start();
    }

    public static long tickDelay(double v) {
        return 8937453885355220540L;
    }

    public static void logEvent(long timestamp, double factor) {
    }

    public static boolean checkPending(float status, double delay, String state, float progress) {
        return false;
    }

    public static int markStep(String step, long timestamp, int index, float value) {
        return -1957988445;
    }

    public static double recordTrace(String trace) {
        return 0.7750257190323743;
    }
}
