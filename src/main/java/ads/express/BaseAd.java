/*
 * Wraps a single ad request for an activity and reports its lifecycle events. Constructors keep
 * the activity weakly, store the request and ad info, and optionally create an activity tracker
 * that startTimeout pauses and later releases on the main thread. Subclasses must assign
 * reportBuilder before reporting, since reportEvent does nothing while it is null. Event reports
 * route by method name: some send an extra tracking event, one is dropped, and the rest pass the
 * caller's value through.
 */
package ads.express;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.ad3.AdSelector;
import app.ad3.SystemUtils;
import ads.reward.SensorsTracker;
import app.info.StringDecoder;
import app.util3.ActivityHelper;

public class BaseAd {

    /**
     * Weak reference, so getActivity can return null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private AdInfo adRequest;
    private String sceneId;
    /**
     * Static and created lazily on first startTimeout, so every instance posts to one main-looper
     * handler.
     */
    private static Handler mainHandler;
    public AdRequest adInfo;
    public ActivityHelper.ActivityTracker adContainer;
    public AdReportFactory reportBuilder;
    /**
     * Cached fallback request id, built at most once per instance by resolveRequestId.
     */
    private String generatedId;

    public BaseAd(AdRequest adInfo, AdInfo adRequest, String sceneId, Activity activity, boolean addControl) {
        this(adInfo, adRequest, activity, addControl);
        // Assigned after delegating, so the scene id is the only extra state this constructor
        // adds.
        this.sceneId = sceneId;
    }

    private int elapsedSeconds() {
        // Whole seconds since the builder's begin time, or 0 when no positive begin time is set;
        // e.g. begin 5000 and uptime 17500 give 12500 / 1000 = 12.
        return reportBuilder.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000 : 0;
    }

    public BaseAd(AdRequest adInfo, AdInfo adRequest, Activity activity, boolean addControl) {
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<Activity>(activity);
        this.adRequest = adRequest;
        // The tracker is created only when addControl is true; otherwise adContainer stays null
        // and startTimeout becomes a no-op.
        if (addControl && (adContainer == null)) {
            adContainer = ActivityHelper.getInstance().createTracker(activityRef.get());
        }
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void report2(String className, String methodName, String paramValue) {
        // Passes a null request id, so these reports carry none.
        reportEvent(className, methodName, paramValue, null);
    }

    public AdInfo getAdRequest() {
        return adRequest;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void startTimeout() {
        // Pauses the tracker now and releases it ten seconds later on the main thread, whatever
        // happens to the ad in the meantime.
        if (adContainer != null) {
            adContainer.pause();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adContainer != null) {
                        adContainer.release();
                    }
                }
            }, 10 * 1000);
        }
    }

    public String resolveRequestId(String adId, String requestId) {
        // A non-empty caller id always wins; otherwise the ad id plus a separator and a random
        // UUID is generated once and reused, so repeated calls return the same id.
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        } else {
            if (TextUtils.isEmpty(generatedId)) {
                generatedId = adId + StringDecoder.decode(new byte[]{-68},new byte[]{-29, 55}) + UUID.randomUUID().toString();
            }
            return generatedId;
        }
    }

    public void handleError(String adId, int code) {
        // The ad id is ignored; only the code is forwarded to the selector's count update.
        AdSelector.updateAdCount(code);

    }

    public void reportEvent(String className, String methodName, String paramValue) {
        report2(className, methodName, paramValue);
    }

    public void reportEvent(String className, String methodName, String paramValue, String requsetId) {
        // Nothing is reported until a subclass sets reportBuilder, and elapsedSeconds is only
        // reached inside this check.
        if (reportBuilder != null) {
            if (!SystemUtils.isNullOrEmpty(methodName) &&
                    (methodName.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{},new byte[]{})))) {
                // Each branch starts from reportBuilder.clone() and adds action, task, class,
                // method, load seconds and source; this branch replaces the caller's value with a
                // fixed decoded value.
                reportBuilder
                        .clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .paramValue(StringDecoder.decode(new byte[]{},new byte[]{-43, 49}))
                        .loadSecond(elapsedSeconds())
                        .source(adRequest.getSource())
                        .report();

                // Also sends a tracking event built from the builder's request id, platform, code
                // id, error message for its type, ecpm, plus the ad code and source; any exception
                // skips only this event, because the report above was already sent.
                try {
                    JSONObject param = new JSONObject();
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), reportBuilder.getRequestId());
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), reportBuilder.getPlatform());
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), reportBuilder.getCodeId());
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), SystemUtils.getErrorMessage(reportBuilder.getType()));
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), adInfo.getAdCode());
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), reportBuilder.getEcpm());
                    param.put(StringDecoder.decode(new byte[]{},new byte[]{}), adRequest.getSource());
                    SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{},new byte[]{}), param);
                } catch (Exception e) {
                }
            } else if (!SystemUtils.isNullOrEmpty(methodName) && methodName.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // This branch adds the caller's request id instead of a param value.
                reportBuilder
                        .clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .requestId(requsetId)
                        .loadSecond(elapsedSeconds())
                        .source(adRequest.getSource())
                        .report();
            } else if (methodName.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // this event is not reported
            } else {
                // Any other method name is reported with the caller's param value unchanged.
                reportBuilder
                        .clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .paramValue(paramValue)
                        .loadSecond(elapsedSeconds())
                        .source(adRequest.getSource())
                        .report();
            }

        }
    }
}
