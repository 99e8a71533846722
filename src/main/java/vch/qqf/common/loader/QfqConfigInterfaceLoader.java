package vch.qqf.common.loader;

import org.json.JSONObject;

/** Config fetches the Qfq module asks of the host: A/B test, function and withdraw configs. */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abTestId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
