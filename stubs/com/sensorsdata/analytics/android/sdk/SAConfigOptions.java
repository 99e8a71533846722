// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.SAConfigOptions): start options;
// the setters only keep their values.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean javaScriptBridgeEnabled;
    boolean trackAppCrash;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    /**
     * Here the argument is dropped, while SensorsData also keeps it; in both, the bridge is turned
     * on whatever it holds.
     */
    public SAConfigOptions enableJavaScriptBridge(boolean isSupportJellyBean) {
        this.javaScriptBridgeEnabled = true;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        this.trackAppCrash = true;
        return this;
    }
}
