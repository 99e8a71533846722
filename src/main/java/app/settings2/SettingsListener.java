/*
 * Bridges the callbacks registered through LoginManager to one UserSettingFragment: a status
 * change goes to the fragment's onLoginStateChanged, and messages are handed to
 * LogHelper.notifyListener.
 */
package app.settings2;

import app.common2.LogHelper;
import app.common2.StatusListener;

public final class SettingsListener implements StatusListener {
    public final UserSettingFragment fragment;

    @Override
    public void onMessage(String str) {
        LogHelper.notifyListener(this, str);
    }

    public SettingsListener(UserSettingFragment userSettingFragment) {
        this.fragment = userSettingFragment;
    }

    @Override
    public final void onStatusChanged(boolean z) {
        this.fragment.onLoginStateChanged(z);
    }
}
