package app.intent;

import android.content.Intent;

/**
 * Implementations receive each Intent directly; there is no return value to report whether it was
 * handled.
 */
public interface IntentHandler {

    void handleIntent(Intent intent);

    /** Called once the SDK has started, instead of the built-in login. */
    void onSdkReady();
}
