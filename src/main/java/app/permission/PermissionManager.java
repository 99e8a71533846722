/*
 * Contract for a third-party authorisation. showPermissionDialog and startAuthFlow take the
 * activity, app id, permission type and a listener that gets success plus a result string.
 * showRationale reports nothing back, and onPermissionConfigured receives the SDK info.
 */
package app.permission;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** A third-party authorisation (e.g. Alipay, type 2): asks the user and reports the result. */
public interface PermissionManager {

    void showPermissionDialog(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback);

    void showRationale(Activity activity, String thirdAppId, int permissionType);

    void onPermissionConfigured(QfqSdkInfo sdkInfo);

    void startAuthFlow(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback);

    interface PermissionResultListener {
        void onPermissionResult(boolean success, String result);
    }
}
