package provider;

import app.permission.PermissionManager;
import auth.AlipayAuthHandler;

/** The authorisation handler for each type: type 2 is Alipay; other types have none (null). */
public class NotchUtils {

    private static PermissionManager alipay;

    public static synchronized PermissionManager getByType(int type) {
        if (type == 2) {
            if (alipay == null) {
                alipay = new AlipayAuthHandler();
            }
            return alipay;
        }
        return null;
    }
}
