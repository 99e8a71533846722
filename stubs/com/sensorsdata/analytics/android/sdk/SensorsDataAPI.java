// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): analytics is not
// rebuilt; tracking calls do nothing, ids set by the code are kept in memory and read back.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String anonymousId;

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Starts the SDK: an anonymous id is created for this run unless one was set. */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            if (INSTANCE.anonymousId == null) {
                INSTANCE.anonymousId = UUID.randomUUID().toString();
            }
        }
    }

    /** The id set by identify, else the anonymous id of this run; null before the SDK is started. */
    public String getDistinctId() {
        return anonymousId;
    }

    public String getSDKVersion() {
        return "";
    }

    /** Sets the anonymous id and tells the listeners, as the SDK does. */
    public void identify(String distinctId) {
        if (distinctId == null || distinctId.length() == 0) {
            return;
        }
        anonymousId = distinctId;
        for (SAEventListener l : listeners) {
            l.identify();
        }
    }

    public void addEventListener(SAEventListener eventListener) {
        if (eventListener != null) {
            listeners.add(eventListener);
        }
    }

    /** No properties are collected here, so the result is empty. */
    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    public void trackAppInstall(JSONObject properties) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    public void ignoreViewType(Class viewType) {
    }

    public void ignoreView(View view) {
    }
}
