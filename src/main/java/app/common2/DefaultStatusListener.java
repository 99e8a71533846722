/*
 * Shared stateless StatusListener instance: status changes go to LoginManager.refreshSdk, and
 * messages go to LogHelper.notifyListener together with this listener.
 */
package app.common2;

import app.login.LoginManager;

public final class DefaultStatusListener implements StatusListener {

    public final static DefaultStatusListener instance = new DefaultStatusListener();


    @Override
    public final void onStatusChanged(boolean success) {
        LoginManager.refreshSdk(success);
    }

    @Override
    public void onMessage(String content) {
        LogHelper.notifyListener(this, content);
    }
}
