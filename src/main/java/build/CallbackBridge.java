/*
 * Adapts StatusListener calls to a BaseMainActivity: a status change is forwarded as
 * onSplashFinished on the held activity, and a message goes to LogHelper.notifyListener along with
 * this bridge.
 */
package build;

import cyderia.gplvhfhl6.nqmhrdyht9.BaseMainActivity;

import app.common2.LogHelper;
import app.common2.StatusListener;

public final class CallbackBridge implements StatusListener {
    public final BaseMainActivity delegate;

    public CallbackBridge(BaseMainActivity activity) {
        this.delegate = activity;
    }

    @Override
    public final void onStatusChanged(boolean type) {
        delegate.onSplashFinished(type);
    }

    @Override
    public void onMessage(String message) {
        LogHelper.notifyListener(this, message);
    }
}
