// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.listener.SAEventListener):
// callbacks on user-id changes and tracked events.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {

    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
