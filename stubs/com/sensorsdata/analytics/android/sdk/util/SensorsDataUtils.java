// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils): mobile
// carrier name from the SIM, via TelephonyManager.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class SensorsDataUtils {

    private SensorsDataUtils() {
    }

    /** Carrier of the SIM ("中国移动", "中国联通", "中国电信", or the SIM's own name), "" when unknown. */
    public static String getOperator(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String code = tm.getSimOperator();
            if (!TextUtils.isEmpty(code)) {
                switch (code) {
                    case "46000":
                    case "46002":
                    case "46004":
                    case "46007":
                    case "46008":
                        return "中国移动";
                    case "46001":
                    case "46006":
                    case "46009":
                        return "中国联通";
                    case "46003":
                    case "46005":
                    case "46011":
                        return "中国电信";
                    default:
                        break;
                }
            }
            String name = tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
