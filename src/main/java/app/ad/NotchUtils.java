package app.ad;

import android.app.Activity;

import app.checkin.model.UserInfo;
import app.ui.manager.ActivityCallback;

import ads.callbacks.AdManager;

/**
 * UiManager's default ActivityCallback. The host app supplies the real reactions; by default
 * none of the events needs one.
 */
public class NotchUtils implements ActivityCallback {

    @Override
    public void onLoginSuccess(AdManager.ObjectListener target, String authSource) {
    }

    @Override
    public void onPermissionResult(Activity activity, boolean accept) {
    }

    @Override
    public void onLegacyResult(UserInfo userInfo) {
    }

    @Override
    public void onLegacyMessage(Activity activity, String message) {
    }
}
