// Stand-in for the Alipay SDK's open-auth task (com.alipay.sdk.app.OpenAuthTask, here under the
// name openauth.AuthLauncher): Alipay authorisation is not rebuilt and no Alipay app is present;
// every request ends at once with the SDK's "Alipay not installed" code (4001), never as success.
package openauth;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class AuthLauncher {

    public static final int NOT_INSTALLED = 4001;

    public enum AuthType {
        AccountAuth, Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    public AuthLauncher(Activity activity) {
    }

    public void launch(String scheme, AuthType type, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback != null) {
            callback.onResult(NOT_INSTALLED, "", new Bundle());
        }
    }
}
