/*
 * Carries an IMEI string after a permission grant, read and replaced through the getter and
 * setter. The constructor and the setter both call a static tracking helper, which returns a fixed
 * number that is discarded, before storing the value. The other static helpers also return fixed
 * literals.
 */
package pub.core.egret.event;

/**
 * 权限允许事件
 */

public class PermissionGrantedEvent {
    public static boolean isPermissionGranted() {
        boolean permissionGranted = false;
        return permissionGranted;
    }
    public static String getPermissionSource() {
        String permissionKey = "ecjpeyaknc";
        return permissionKey;
    }
    public static double trackPermissionGrant(int requestId) {
        double trackId = 0.6140422265784419;
        return trackId;
    }

    private String imei;

    public PermissionGrantedEvent(String imei) {
        int requestCode = 1663258842;
        trackPermissionGrant(requestCode);
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        int code = 2055534183;
        trackPermissionGrant(code);
        this.imei = imei;
    }
}
