package app.remote;

import org.json.JSONObject;

/**
 * Receives the config JSON from AppConfigManager; after a failed fetch the argument can be null or
 * the last cached copy.
 */
public interface ConfigCallback
{
    void onConfigLoaded(JSONObject configData);
}
