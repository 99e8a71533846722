/*
 * Contract for a login provider. Login starts either from an integer type or from a platform
 * string such as the PLATFORM_ constants, and the outcome is reported through LoginResultCallback.
 */
package sdk.core;

import android.app.Activity;

public interface LoginModule extends ModuleInfo {

    String PLATFORM_XCX = "xcx";

    String PLATFORM_ALIPAY = "alipay";

    String PLATFORM_WECHAT = "wechat";


    @Override
    String getName();

    void login(Activity activity, int type, LoginResultCallback loginResultCallback);

    void loginWithPlatform(Activity activity, String loginType, LoginResultCallback loginResultCallback);

    interface LoginResultCallback {
        void onLoginResult(boolean hasToken, String appToken);
    }
}
