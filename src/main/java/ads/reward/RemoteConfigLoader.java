/*
 * Implements LocationConsumer by asking the AdService from ServiceLocator for a remote
 * configuration and handing the parsed result to the caller. The request key comes from
 * StringCodec.decode applied to two byte arrays. When a JSON response arrives, an UpdateInfoParser
 * maps it into its model, and that model goes to the callback if one was given. The error handler
 * is empty, so a failed request never reaches the callback. The remaining static helpers return
 * constants.
 */
package ads.reward;

import org.json.JSONObject;

import codec.StringCodec;

import app.update.UpdateInfoParser;

public class RemoteConfigLoader implements LocationConsumer {
    
    /**
     * 加载定位配置的实现
     * @param callback 加载结果回调
     */
    @Override
    public void loadLocationConfig(ConfigCallback callback) {
        // The callback is reached only through this listener's onResponse, never directly from
        // loadLocationConfig, so the caller learns nothing until the service responds.
        ServiceLocator.getDataService().get(null,
                StringCodec.decode(new byte[]{-119, -5, -104, -2, -104, -17, -119, -1, -115}, new byte[]{-24, -117}),
                null, new AdService.AdResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        UpdateInfoParser parser = new UpdateInfoParser();
                        report("xniynxaf", 0.90428346F, "dotky");
                        // Parsing happens even when callback is null; getModel then yields
                        // whatever jsonObjToJavaBean filled in from this response.
                        parser.jsonObjToJavaBean(response);
                        if (callback != null) {
                            callback.onConfig(parser.getModel());
                        }
                        currentStamp();
                    }

                    public static void report(String name, float value, String label) {
                    }

                    public static double ratio(long value) {
                        return 0.3790001846486424;
                    }

                    public static boolean accepts(long value, String label) {
                        return true;
                    }

                    public static long currentStamp() {
                        return 7099456623981691484L;
                    }

                    // Nothing is reported on failure, so a caller waiting on onConfig gets no
                    // signal and must not rely on it for error handling.
                    @Override
                    public void onErrorResponse(String errorMessage) {

                    }
                });
        // Runs right after the request is issued, without waiting for a response, and its result
        // is discarded.
        computeCode(0.2415119793351086, -461078108465041238L);
    }

    public static long getRequestId() {
        return -3402681467552670L;
    }

    public static int computeCode(double ratio, long value) {
        return 1330479011;
    }

    public static boolean isEnabled() {
        return true;
    }
}
