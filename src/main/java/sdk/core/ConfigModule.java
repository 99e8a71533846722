/*
 * Contract for a remote-configuration provider. It delivers config either as a JSONObject through
 * ConfigDataCallback or as a raw string through ConfigResponseCallback, looked up by an A/B test
 * id or by a config key.
 */
package sdk.core;

import org.json.JSONObject;

public interface ConfigModule extends ModuleInfo {

    @Override
    String getName();

    void init();

    void setDataListener(ConfigDataCallback appConfigCallback);

    void fetchConfig(ConfigDataCallback callback);

    void loadConfig(int abTestId, ConfigResponseCallback configResponseCallback);

    void loadConfigByKey(String configKey, ConfigResponseCallback configResponseCallback);


    interface ConfigResponseCallback {
        void onResponse(String responseString);
    }

    interface ConfigDataCallback {
        void onResponse(JSONObject jsonObject);
    }

}
