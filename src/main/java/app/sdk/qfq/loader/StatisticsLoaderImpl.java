/*
 * Forwards each statistics event key and its JSON params to SensorsTracker.trackEvent2, passing
 * params through unchanged even when they are null.
 */
package app.sdk.qfq.loader;

import org.json.JSONObject;

import ads.reward.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        StringBuilder logString = new StringBuilder();
        logString.append("key:").append(key);
        if (params == null) {
            logString.append("");
        } else {
            logString.append(" params:").append(params.toString());
        }
        SensorsTracker.trackEvent2(key, params);
    }
}
