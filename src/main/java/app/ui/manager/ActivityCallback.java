/*
 * Callbacks a host receives for login success, permission results and two deprecated result paths;
 * UiManager holds the one shared implementation.
 */
package app.ui.manager;

import android.app.Activity;

import app.checkin.model.UserInfo;

import ads.callbacks.AdManager;

public interface ActivityCallback {
    void onLoginSuccess(AdManager.ObjectListener target, String authSource);

    void onPermissionResult(Activity activity, boolean accept);

    @Deprecated
    void onLegacyResult(UserInfo userInfo);

    @Deprecated
    void onLegacyMessage(Activity activity, String message);
}
