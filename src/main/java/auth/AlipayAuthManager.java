/*
 * Singleton that forwards each PermissionManager call to the implementation NotchUtils.getByType
 * returns for the permission type, and does nothing when that lookup returns null. Configuration
 * is always forwarded to the type-2 implementation, whatever type later calls use.
 */
package auth;

import android.app.Activity;

import app.permission.PermissionManager;
import provider.NotchUtils;
import vch.qqf.common.bean.QfqSdkInfo;

public class AlipayAuthManager implements PermissionManager {
    /**
     * volatile with the double check in getInstance, so only one instance is created across
     * threads and other threads see it fully built.
     */
    private static volatile AlipayAuthManager instance;

    private AlipayAuthManager() {
    }

    public static AlipayAuthManager getInstance() {
        if (instance == null) {
            synchronized (AlipayAuthManager.class) {
                if (instance == null) {
                    instance = new AlipayAuthManager();
                }
            }
        }
        return instance;
    }


    @Override
    public void showPermissionDialog(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback) {
        // A null lookup drops the call, so the listener is never invoked for an unknown type.
        PermissionManager permissionManager = NotchUtils.getByType(permissionType);
        if (permissionManager != null) {
            permissionManager.showPermissionDialog(activity, thirdAppId, permissionType, permissionCallback);
        }

    }

    @Override
    public void showRationale(final Activity activity, String thirdAppId, int permissionType) {
        PermissionManager permissionManager = NotchUtils.getByType(permissionType);
        if (permissionManager != null) {
            permissionManager.showRationale(activity, thirdAppId, permissionType);
        }
    }

    @Override
    public void onPermissionConfigured(QfqSdkInfo sdkInfo) {
        // Only the manager for type 2 receives sdkInfo; managers for other types get no
        // configuration from here.
        PermissionManager permissionManager = NotchUtils.getByType(2);
        if (permissionManager != null) {
            permissionManager.onPermissionConfigured(sdkInfo);
        }
    }

    @Override
    public void startAuthFlow(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback) {
        PermissionManager permissionManager = NotchUtils.getByType(permissionType);
        if (permissionManager != null) {
            permissionManager.startAuthFlow(activity, thirdAppId, permissionType, permissionCallback);
        }
    }
}
