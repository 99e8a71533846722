package app.core;

import org.json.JSONObject;

/**
 * Receives a loaded JSON config; null when nothing could be loaded.
 */
public interface JsonCallback {
    void onResponse(JSONObject response);
}
