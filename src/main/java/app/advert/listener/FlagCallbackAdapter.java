/*
 * Ties a fixed flag to a status callback. Each status change goes to the activity's
 * dispatchSplashReady along with that flag, and text messages go to LogHelper.notifyListener.
 */
package app.advert.listener;

import app.common2.LogHelper;
import app.common2.StatusListener;

import com.app.pub.ui.main.AbstractMainActivity;

public final class FlagCallbackAdapter implements StatusListener {

    public final AbstractMainActivity target;
    public final boolean flag;

    public FlagCallbackAdapter(AbstractMainActivity target, boolean flag) {
        this.target = target;
        // The flag is final, so a given adapter always reports the same first argument.
        this.flag = flag;
    }

    @Override
    public final void onStatusChanged(boolean clicked) {
        target.dispatchSplashReady(flag, clicked);
    }

    @Override
    public void onMessage(String msg) {
        LogHelper.notifyListener(this, msg);
    }

}
