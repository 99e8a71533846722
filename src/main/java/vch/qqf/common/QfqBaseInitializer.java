package vch.qqf.common;

import auth.AlipayAuthManager;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** Entry points through which the app tells the SDK layer about set-up steps. */
public class QfqBaseInitializer {

    private static boolean privacyConfirmed;

    /**
     * Publishes the SDK info (QfqService.getInstance().getSdkInfo() returns it afterwards) and
     * hands it to the authorisation handlers.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
        AlipayAuthManager.getInstance().onPermissionConfigured(sdkInfo);
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
