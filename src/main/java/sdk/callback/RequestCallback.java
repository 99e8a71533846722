package sdk.callback;

import org.json.JSONObject;

import sdk.core.RequestModule;

/** A ResponseCallback that ignores the finish and ext events; subclasses handle the result. */
public abstract class RequestCallback<T> implements RequestModule.ResponseCallback<T> {

    @Override
    public void onFinish(boolean success) {
    }

    @Override
    public void onExtResponse(JSONObject jsonObject) {
    }
}
