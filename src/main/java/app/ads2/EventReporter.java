/*
 * Buffers analytics events and forwards them to SensorsTracker only after a device-info upload has
 * succeeded. report sends an event at once when uploadDone is set and otherwise stores it through
 * enqueue in the static pendingEvents list. startUploadLoop starts a background thread that waits
 * for a Sensors distinct id and then calls uploadDeviceInfo, which posts device identifiers
 * through ApiClient. The success callback sets uploadDone and calls flush to drain the list. The
 * two AtomicBoolean flags are shared across threads: uploadRunning stops overlapping uploads, and
 * uploadDone makes later uploads return early and sends events straight through.
 */
package app.ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.module.net.error.ApiError;

import app.ad3.SystemUtils;

import app.adsdk.init.AdSdkManager;

import ads.reward.SensorsTracker;

import app.network3.ApiClient;

import app.info.Strings;

import net.jalvovia.Response2;

public class EventReporter {
    /**
     * True from just before the request is built until a success, error or JSONException path sets
     * it back to false.
     */
    private static AtomicBoolean uploadRunning = new AtomicBoolean(false);
    /**
     * Set only in the success callback and never cleared here, so once true every later
     * uploadDeviceInfo call returns at its first check.
     */
    private static AtomicBoolean uploadDone = new AtomicBoolean(false);
    /**
     * Keeps events in arrival order until drainPendingEvents forwards them; nothing limits its
     * size.
     */
    private static List<QueuedEvent> pendingEvents = new ArrayList<>();

    public static void flush() {
        drainPendingEvents();
    }

    /**
     * Returns uploadDone, not uploadRunning; startUploadLoop reads it to stop polling once an
     * upload has succeeded.
     */
    public static AtomicBoolean getUploadRunning() {
        return uploadDone;
    }

    public static void enqueue(String eventName, JSONObject payload) {
        pendingEvents.add(new QueuedEvent(eventName, payload));
        // recordMetric ignores its arguments and returns a fixed value, so the add above is the
        // only effect.
        recordMetric(false, "", 0.35548156F, 160304867145629993L);
    }

    public static AtomicBoolean getUploadRunningFlag() {
        return uploadRunning;
    }

    /**
     * Holds the class lock, as uploadDeviceInfo does. If trackEvent2 throws, the catch skips the
     * clear, so the whole list stays, including events already sent, and the next drain starts
     * again from the first entry.
     */
    private static synchronized void drainPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) return;
        try {
            for (QueuedEvent event : pendingEvents) {
                computeRatio(0.80070883F, 0.59109914F);
                SensorsTracker.trackEvent2(QueuedEvent.getEventName(event), QueuedEvent.getPayload(event));
            }
            // The list is cleared only after every entry has been forwarded.
            pendingEvents.clear();
        } catch (Exception e) {
            recordMetric(true, "", 0.36104268F, -3323036711622618536L);
        }
        getQueueLimit();
    }

    public static AtomicBoolean getUploadRunningState() {
        return uploadDone;
    }

    // Events are held back until the device info upload has succeeded.
    public static void report(String eventName, JSONObject payload) {
        // Events reported before the upload succeeds wait in pendingEvents until flush runs from
        // the success callback.
        if (uploadDone.get()) {
            recordMetric(true, "", 0.4451983F, 7887583455413409093L);
            SensorsTracker.trackEvent2(eventName, payload);
        } else {
            enqueue(eventName, payload);
        }
    }

    // Waits up to three times for a distinct id before uploading the device info.
    public static void startUploadLoop() {
        // The thread makes at most three rounds and each starts with a 4000 ms sleep, so the
        // checks happen at about 4 s, 8 s and 12 s; a distinct id that first appears after that is
        // not picked up here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int attempts = 0;
                while (attempts < 3) {
                    try {
                        Thread.sleep(4000L);
                        shouldContinue(-6811253319413414755L, 0.4020338F, 0.8043375348427318);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed; the round goes on to the checks.
                        e.printStackTrace();
                    }

                    if (getUploadRunning().get()) break;
                    shouldContinue(2691273267241085463L, 0.79601336F, 0.37795638037232016D);
                    // Breaks right after calling uploadDeviceInfo, so a request that later fails
                    // gets no further attempt from this thread.
                    if (!SystemUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        uploadDeviceInfo();
                        logAttempt(0.5641704413025586D, -304144494, -2338446894135473564L, "");
                        break;
                    }
                    // Counts only the rounds in which no distinct id was found.
                    attempts++;
                    logAttempt(0.15036255374538932D, -2095180998, 4506763491708075336L, "");
                }
            }

            public static void logAttempt(double d, int i, long n, String s) {
            }

            public static double computeBackoff(String s, double d, boolean b, String s2) {
                return 0.589071950567946D;
            }

            // Always returns true, and every call above discards the result.
            public static boolean shouldContinue(long n, float f, double d) {
                return true;
            }
        }).start();
        getQueueLimit();
    }

    public static synchronized void uploadDeviceInfo() {
        // The class lock together with this check allows one request at a time. uploadRunning is
        // set before the asynchronous request is sent and is cleared by its callbacks.
        if (uploadRunning.get() || uploadDone.get()) {
            describeState(0.11113669800368886D, "", 1889966381, true);
            return;
        }
        try {
            uploadRunning.set(true);
            JSONObject body = new JSONObject();
            recordMetric(false, "", 0.8935881F, 1768348647029503089L);
            // The body holds the distinct id, a value from SystemUtils.getEmptyString, the Android
            // id, the SDK level and the OAID, each under a key from Strings.decrypt.
            body.put(Strings.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            body.put(Strings.decrypt(new byte[]{}, new byte[]{}), SystemUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            body.put(Strings.decrypt(new byte[]{}, new byte[]{}), SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // Concatenation turns the int into a string, for example 33 becomes "33".
            body.put(Strings.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            recordMetric(true, "", 0.7349067F, 8614500701443388538L);
            body.put(Strings.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            ApiClient.getInstance().sendRequest(null,
                    Strings.decrypt(new byte[]{}, new byte[]{}),
                    body,
                    new Response2.ResponseCallback<JSONObject>() {
                        public static int computeCode(double d, float f, double d2, long n) {
                            return 198937586;
                        }

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            uploadRunning.set(false);
                            computeCode(0.3043338757510988D, 0.35028982F, 0.7647949342700993D, 2134352582454417667L);
                            // uploadDone is set before flush, so events reported from then on go
                            // straight to SensorsTracker.
                            uploadDone.set(true);
                            flush();
                        }
                    },
                    new Response2.ErrorCallback() {
                        public static float computeBackoff(boolean b) {
                            return 0.5294187F;
                        }

                        public static void logFailure(long n, String s, float f) {
                        }

                        public static boolean shouldRetry(int i, String s, float f, boolean b) {
                            return false;
                        }

                        public static void recordFailure(int i, double d, long n, boolean b) {
                        }

                        public static boolean isRetryable(double d, String s) {
                            return true;
                        }

                        @Override
                        public void onError(ApiError error) {
                            // Only clears the running flag. uploadDone stays false, so events keep
                            // queueing and a later uploadDeviceInfo call can send the request
                            // again.
                            uploadRunning.set(false);
                        }
                    });
        } catch (JSONException e) {
            // A failed put resets the flag and returns before any request is sent.
            uploadRunning.set(false);
            return;
        }
        describeState(0.601984226933517D, "", -1193381747, false);
    }

    /**
     * This helper and the four below ignore their arguments and return fixed values.
     */
    public static double computeWeight(boolean flag, String tag, float scale) {
        return 0.9029776390410047;
    }

    public static int getQueueLimit() {
        return 398919134;
    }

    public static String describeState(double value, String label, int count, boolean flag) {
        return "";
    }

    public static float computeRatio(float numerator, float denominator) {
        return 0.85197145F;
    }

    public static long recordMetric(boolean flag, String tag, float scale, long id) {
        return -4187556774579927707L;
    }

    /**
     * Holds one deferred event; its accessors are static and take the instance as a parameter.
     */
    public static class QueuedEvent {
        private String eventName;
        private JSONObject payload;

        public QueuedEvent(String name, JSONObject data) {
            // getPriority returns a constant and the result is discarded.
            getPriority(false, 0.15061935626041567D, 11480276);
            this.eventName = name;
            this.payload = data;
        }

        public static String getEventName(QueuedEvent event) {
            return event.eventName;
        }

        public static JSONObject getPayload(QueuedEvent event) {
            return event.payload;
        }

        public static int getPriority(boolean flag, double weight, int level) {
            return 1710910204;
        }
    }
}
