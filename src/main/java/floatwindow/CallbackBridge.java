/*
 * Adapts a StatusListener to the float window: each status change re-applies the stored config
 * through the manager, and each message is passed on to LogHelper.
 */
package floatwindow;

import app.common2.LogHelper;
import app.common2.StatusListener;

public final class CallbackBridge implements StatusListener {
    public final FloatWindowManager manager;
    public final FloatWindowConfig config;

    public CallbackBridge(FloatWindowManager manager, FloatWindowConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void onStatusChanged(boolean status) {
        // The status is passed as userState, and only true makes the manager register web
        // callbacks.
        manager.applyConfig(config, status);
    }

    @Override
    public void onMessage(String message) {
        LogHelper.notifyListener(this, message);
    }


}
