// Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask): Alipay sign-in is not rebuilt; every
// request ends as cancelled by the user (resultStatus 6001), never as success.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Blocking call in the real SDK; here it returns at once with the cancelled result. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
