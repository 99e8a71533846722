/*
 * Sends limitWindow statistics through QfqStatistics with the window name and a fixed event label
 * for a shown popup or for a confirm or decline answer. When the name is null or empty, nothing is
 * sent.
 */
package app.util;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static void reportPopupShown(String winName) {
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    public static void reportWindowResult(String winName, boolean confirm) {
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", confirm ? "同意" : "不同意")
                .send();
    }
}
