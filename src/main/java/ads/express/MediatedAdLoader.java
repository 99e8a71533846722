/*
 * Loads and shows one video ad for one of two ad codes. The primary code is shown through an
 * instream reward loader, reported as show type 4, and the backup code through a full-screen
 * loader, reported as show type 5. When both codes are set, loadAds asks one mediation request for
 * an eCPM result per code, stores each in primaryResult or backupResult as it arrives, and calls
 * showBestAd each time. showBestAd waits for both, then shows the better-paying code, sends an
 * event with both outcomes and names the other code for caching. With only one code set, that code
 * is shown directly with no bidding.
 */
package ads.express;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.model.AdCacheInfo;
import ads.config.model.AdRequest;
import ads.config.model.EcpmResult;
import ads.callbacks.AdRequest2;
import ads.callbacks.AdSdk;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.VideoAdLoader;
import ads.reward.AdUtils;
import ads.reward.SensorsTracker;
import app.info.Strings;
import app.util3.ActivityHelper;

/**
 * Result fields and errorLog belong to the current load; a new loadAds call resets them, so
 * listeners from an earlier load still pending would write into the new one.
 */
public class MediatedAdLoader implements VideoAdLoader {

    /**
     * Bound to the main looper and used only by scheduleRelease to post the delayed release.
     */
    private final Handler mainHandler;
    /**
     * Gathers the error text of failed mediation requests during one load; it reaches the caller
     * only when both codes fail.
     */
    private final StringBuilder errorLog;
    private final Activity activity;
    private final String primaryAdCode;
    private final String backupAdCode;
    /**
     * Created from the activity in the constructor; scheduleRelease pauses it and releaseAds
     * releases it.
     */
    private final ActivityHelper.ActivityTracker adController;

    /**
     * Null means no answer yet for that code; a failed request stores a result whose isSuccess is
     * false, so showBestAd can tell waiting from failure.
     */
    private EcpmResult primaryResult;
    private EcpmResult backupResult;

    /**
     * Either code may be empty; loadVideo checks which are set to choose between bidding and
     * showing one code directly.
     */
    public MediatedAdLoader(Activity activity, String primaryAdCode, String backupAdCode) {
        trackStep(8749922358380656214L, true, 4905270302249842851L, 184066906);
        mainHandler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.primaryAdCode = primaryAdCode;
        trackStep(-4627968162248992814L, true, 493947404941993453L, -175010800);
        this.backupAdCode = backupAdCode;
        adController = ActivityHelper.getInstance().createTracker(activity);
    }

    // Cancels the timer and releases the ads again after ten seconds
    private void scheduleRelease() {
        // The tracker is paused now and releaseAds is posted for 10000 ms later, so it is released
        // even if a result never arrives; when showBestAd has already released it, release runs
        // again when the timer fires.
        adController.pause();
        trackStep(-2554784730140333601L, false, -6923476225305582862L, -1427400549);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseAds();
                hashId(-219009405, -5694033172595101758L, "");
            }

            public static double blendRatio(long first, long second, String tag) {
                return 0.3865230957640684;
            }

            public static void markTick(int code, double factor) {
            }

            public static int roundScore(double value) {
                return 1869700740;
            }

            public static int shiftCode(int code) {
                return -1219062502;
            }

            public static long hashId(int code, long seed, String tag) {
                return -781330829577082905L;
            }
        }, 10000L);
    }

    /**
     * Called from the ten-second timer and from showBestAd once both results are in.
     */
    private void releaseAds() {
        adController.release();
    }

    /**
     * Builds a 1080x1920 request for the primary code with the device info as user id and shows it
     * through the instream factory; showNow goes unchanged to showRewardAd. cacheBackup is true
     * only after both codes bid successfully.
     */
    private void showPrimaryAd(final boolean cacheBackup, final VideoAdLoader.VideoAdListener listener, boolean showNow) {
        trackStep(8652903591073390155L, true, 2235283925678421307L, 1813781522);
        AdRequest adRequest = new AdRequest.Builder().adCode(primaryAdCode).adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceInfo()).build();
        RewardAdLoader rewardAdLoader = AdSdk.getAdFactory().createInstream(adRequest, activity);
        // A null loader means no ad object could be made for this request; the caller gets error
        // -1 and no further callbacks for this show.
        if (rewardAdLoader == null) {
            trackStep(8390663854812891471L, true, 1829085452534215536L, -1369879848);
            listener.onError(-1, Strings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Show, click, close, failure and skip are passed to the caller's listener; reward,
        // download, install and onAdError events are ignored here.
        rewardAdLoader.showRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdShow(String realAdCode) {
                listener.onAdShow(realAdCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                measureRate(0.37166858f);
            }

            @Override
            public void onAdClose(String realAdCode) {
                // The close report carries the code the SDK says was shown, stored as given, with
                // show type 4 for the instream ad.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                buildLabel(true);
                adCacheInfo.setRealShowAdCodeId(realAdCode);
                adCacheInfo.setShowAdType(4);
                // Without a successful competing bid the cache fields stay unset, so the caller is
                // given no code to cache.
                if (cacheBackup) {
                    adCacheInfo.setCacheAdCode(backupAdCode);
                    scaleRatio(0.04279554f, 0.33983265078422453, "", 1886617481);
                    adCacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdFailed(int code, String message, String realCodeId, String realErrMsg) {
                listener.onError(code, message);
                measureRate(0.6498677f);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                computeOffset(0.2011491046581516, "", false, true);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdError(int requestType, String requestMsg) {
            }

            public static int computeOffset(double value, String tag, boolean first, boolean second) {
                return -476140922;
            }

            public static float scaleRatio(float weight, double factor, String tag, int code) {
                return 0.336805f;
            }

            public static String buildLabel(boolean enabled) {
                return "";
            }

            public static double measureRate(float weight) {
                return 0.5779175363392164;
            }
        }, showNow);
        trackStep(4600545215966628110L, false, -6578704949191933126L, 1509917054);
    }

    /**
     * Same steps as showPrimaryAd but for the backup code and the full-screen factory; the shown
     * ad is type 5 and, when cachePrimary is set, the primary code is named for caching as type 4.
     */
    private void showBackupAd(final boolean cachePrimary, final VideoAdLoader.VideoAdListener listener, boolean showNow) {
        trackStep(6187580861447106316L, false, -1334067936559444496L, 998375553);
        AdRequest adRequest = new AdRequest.Builder().adCode(backupAdCode).adViewAcceptedSize(1080, 1920).userId(AdUtils.getDeviceInfo()).build();
        FullScreenAdLoader fullScreenAdLoader = AdSdk.getAdFactory().createFullScreen(adRequest, activity);
        // As for the primary ad, a missing loader ends this show with error -1.
        if (fullScreenAdLoader == null) {
            trackStep(3091485999044119865L, false, 860707207983395215L, 874553056);
            listener.onError(-1, Strings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This listener has no reward or download events; SDK failures arrive through onError and
        // are passed on with their code and message.
        fullScreenAdLoader.showFullScreen(new FullScreenAdLoader.FullScreenAdListener() {

            @Override
            public void onAdShow(String realAdCode) {
                listener.onAdShow(realAdCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                traceEvent("");
            }

            @Override
            public void onAdClose(String realAdCode) {
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                traceEvent("");
                adCacheInfo.setRealShowAdCodeId(realAdCode);
                adCacheInfo.setShowAdType(5);
                // cachePrimary is false when the backup was chosen because the primary failed, so
                // no cache code is given then.
                if (cachePrimary) {
                    adCacheInfo.setCacheAdCode(primaryAdCode);
                    traceEvent("");
                    adCacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
                traceEvent("");
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                traceEvent("");
            }

            public static void traceEvent(String tag) {
            }
        }, showNow);
    }

    // Runs once both eCPM results are in and shows the better-paying ad
    private void showBestAd(VideoAdLoader.VideoAdListener listener, boolean showNow) {
        // Both result paths call this on arrival, so the first call returns here and only the
        // second, with both fields set, goes on.
        if (primaryResult == null || backupResult == null) {
            trackStep(3237680640058394971L, false, -8870854764690376605L, -257542050);
            return;
        }

        // Both answers are in, so the tracker is released now instead of waiting for the
        // ten-second timer.
        releaseAds();
        // Every branch puts four entries: the primary and backup success flags, then the primary
        // and backup eCPM, with 0 for a code that failed.
        JSONObject eventData = new JSONObject();
        trackStep(-5206061402592004162L, false, 172865947242362853L, -1242009950);
        // Both failed: nothing is shown and the caller gets code -1 with the errors gathered in
        // errorLog.
        if (!primaryResult.isSuccess() && !backupResult.isSuccess()) {
            try {
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), false);
                trackStep(-3895889296548958630L, true, -2313482010878501718L, -1382063178);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), false);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), 0);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            trackStep(2926543831629023637L, false, 7341476122807044364L, -1494470468);
            listener.onError(-1, errorLog.toString());
        } else if (!primaryResult.isSuccess() && backupResult.isSuccess()) {
            try {
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), false);
                trackStep(855174754075971230L, false, 6052491037625014053L, 1482459119);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), true);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), 0);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), backupResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackStep(2005691040628759684L, true, -2774854801646127301L, 1455711420);

            showBackupAd(false, listener, showNow);
        } else if (!backupResult.isSuccess() && primaryResult.isSuccess()) {
            try {
                trackStep(1976060026738018599L, true, -7137550657694804328L, 1977822536);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), true);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), false);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackStep(5281527043576464028L, false, 7898333154164749997L, -1929017381);
            showPrimaryAd(false, listener, showNow);
        } else {
            // Both succeeded: the higher eCPM is shown and the other code is passed on for
            // caching.
            trackStep(-8116880296780482435L, true, 5164097482423040829L, 763015295);
            double primaryEcpm = primaryResult.getEcpm();
            double backupEcpm = backupResult.getEcpm();
            try {
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), true);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), true);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), primaryEcpm);
                trackStep(-7753723428075953953L, true, -8537805280715225180L, 2144311109);
                eventData.put(Strings.decode(new byte[]{}, new byte[]{}), backupEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackStep(-4723238114657205377L, true, 2830085721538059979L, -569644002);

            // Double.compare gives 1, -1 or 0 here; for example primary 12.5 and backup 9.0 give
            // 1, so the primary is shown and the backup cached, while 8.0 against 8.0 gives 0 and
            // goes to the coin flip.
            int result = Double.compare(primaryEcpm, backupEcpm);
            if (result == 1) {
                showPrimaryAd(true, listener, showNow);
            } else if (result == -1) {
                trackStep(-8712507198299497409L, true, -9122640341551348820L, -775924428);
                showBackupAd(true, listener, showNow);
            } else {
                // Equal bids are settled by a random boolean, so neither code always wins a tie.
                boolean showPrimary = new Random().nextBoolean();
                trackStep(-5809886461507287447L, true, 7629135672224691613L, -945741005);
                if (showPrimary) {
                    showPrimaryAd(true, listener, showNow);
                } else {
                    showBackupAd(true, listener, showNow);
                }
            }
        }
        trackStep(664930707690311383L, false, 7166532830804624818L, -1246427384);
        // The event goes out once per finished comparison, including when both failed, after the
        // chosen show call has been started.
        SensorsTracker.trackEvent2(Strings.decode(new byte[]{}, new byte[]{}), eventData);
    }

    /**
     * For each code it first asks the shared AdRequest2 for a ready response (type 4 for primary,
     * 5 for backup). A successful one is stored at once; otherwise a fetch is started and its
     * listener stores either the new response or a failed result. Either way showBestAd is called
     * after each store.
     */
    private void loadAds(final VideoAdLoader.VideoAdListener listener, final boolean showNow) {
        // The timer starts before any request, so it also covers requests whose listeners never
        // answer.
        scheduleRelease();
        // a new load starts without the results and errors of the last one
        primaryResult = null;
        backupResult = null;
        errorLog.setLength(0);
        trackStep(2326212211291482510L, false, -6379500318470659156L, 1225809262);
        AdRequest2 mediateRequest = AdSdk.getAdFactory().createAdRequest(activity);
        // If this ready result succeeds, showBestAd returns early here unless the backup result is
        // already set, which it is not at this point.
        EcpmResult result = mediateRequest.getResponse(4, primaryAdCode);
        if (result.isSuccess()) {
            primaryResult = result;
            trackStep(4018095502665714353L, true, -1842671806074465812L, -2078819330);
            showBestAd(listener, showNow);
        } else {
            // On success the response is read again from the same request object; on error a
            // result with success false and no eCPM is stored so showBestAd can still decide.
            mediateRequest.withTarget(primaryAdCode, new AdRequest2.RequestListener() {
                @Override
                public void onSuccess() {
                    primaryResult = mediateRequest.getResponse(4, primaryAdCode);
                    showBestAd(listener, showNow);
                    formatTag(false, true, 0.45382761844931474);
                }

                @Override
                public void onError(int code, String msg) {
                    // Records the primary code, the error code and the message with separating
                    // text, so a both-failed report names each code's error.
                    errorLog.append(Strings.decode(new byte[]{}, new byte[]{}))
                            .append(primaryAdCode)
                            .append(Strings.decode(new byte[]{}, new byte[]{}))
                            .append(Strings.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(Strings.decode(new byte[]{}, new byte[]{})).append(msg);
                    formatTag(true, false, 0.8014728858549605);
                    primaryResult = new EcpmResult(false, null);
                    showBestAd(listener, showNow);
                }

                public static String formatTag(boolean first, boolean second, double factor) {
                    return "";
                }
            });
        }
        trackStep(-7082625097446146283L, false, -6863243334047899414L, 2070082851);
        // Runs right after the primary check, whether or not the primary answer is still pending;
        // showBestAd acts only on the second of the two arrivals, so either order works.
        EcpmResult result2 = mediateRequest.getResponse(5, backupAdCode);
        if (result2.isSuccess()) {
            backupResult = result2;
            showBestAd(listener, showNow);
        } else {
            // The backup fetch uses withRetry where the primary used withTarget; both report
            // through the same listener type.
            mediateRequest.withRetry(backupAdCode, new AdRequest2.RequestListener() {
                @Override
                public void onSuccess() {
                    backupResult = mediateRequest.getResponse(5, backupAdCode);
                    checkState();
                    showBestAd(listener, showNow);
                }

                @Override
                public void onError(int code, String msg) {
                    StringBuilder builder = errorLog
                            .append(Strings.decode(new byte[]{}, new byte[]{}))
                            .append(backupAdCode)
                            .append(Strings.decode(new byte[]{}, new byte[]{}));
                    String label = Strings.decode(new byte[]{}, new byte[]{33, 96});
                    checkState();
                    builder.append(label).append(code)
                            .append(Strings.decode(new byte[]{}, new byte[]{}))
                            .append(msg);
                    // A failed backup is stored as a result with success false, so showBestAd can
                    // still show the primary alone or report both errors.
                    backupResult = new EcpmResult(false, null);
                    showBestAd(listener, showNow);
                }

                public static boolean checkState() {
                    return false;
                }
            });
        }
        trackStep(2492342546751988142L, false, -5745643596008132940L, 1778956461);
    }

    /**
     * Fails at once with -1 when both codes are empty; with one code set it shows that code
     * directly with no cache code, for example primary empty and backup set calls
     * showBackupAd(false, ...); with both set it runs the bidding in loadAds.
     */
    @Override
    public void loadVideo(final VideoAdLoader.VideoAdListener listener, boolean showNow) {
        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(backupAdCode)) {
            trackStep(-1987147271716815806L, true, 8578571264730032340L, 233744373);
            listener.onError(-1, Strings.decode(new byte[]{}, new byte[]{}));
            return;
        }


        if (TextUtils.isEmpty(primaryAdCode)) {
            trackStep(-5576437285485613449L, false, -774276754385445763L, -889122195);
            showBackupAd(false, listener, showNow);
        } else if (TextUtils.isEmpty(backupAdCode)) {
            showPrimaryAd(false, listener, showNow);
        } else {
            trackStep(-6046919308976194460L, false, -8577555857356309964L, 1817503782);
            loadAds(listener, showNow);
        }
    }

    /**
     * Same as loadVideo with showNow false, a flag that is passed unchanged to the SDK show call.
     */
    @Override
    public void showVideo(final VideoAdLoader.VideoAdListener listener) {
        loadVideo(listener, false);
        trackStep(7998839875769934123L, true, -4769925975106556962L, -1851762537);
    }

    public static long trackStep(long first, boolean enabled, long second, int code) {
        return 9099659026102043949L;
    }
}
