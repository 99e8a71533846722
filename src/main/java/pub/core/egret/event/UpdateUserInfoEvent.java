/*
 * Carries a user-info model wrapped in QfqBaseDataModel, replaceable through the setter. The
 * constructor and the setter each call an empty logging hook with a fixed tag and level before
 * storing the reference as given.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

/**
 * 更新用户信息
 */

public class UpdateUserInfoEvent {
    public static void logUserInfoUpdate(String tag, int level) {
    }
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        String tag = "wkgfd";
        int level = 543582777;
        logUserInfoUpdate(tag, level);
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        String tag = "mhdqttn";
        int level = -910176025;
        logUserInfoUpdate(tag, level);
        this.userInfo = userInfo;
    }
}
