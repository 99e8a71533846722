package app.callback;

/**
 * Told the name of the JS function a page wants its native updates sent to.
 */
public interface CallbackNameListener {
    void onCallbackName(String callbackName);
}
