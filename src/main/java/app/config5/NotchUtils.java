/*
 * Fixed build constants: debug is off, the build type is release, and isEnabled always returns
 * false.
 */
package app.config5;

public final class NotchUtils {
    public final static boolean debug = false;
    public static final String buildType = "release";
    public static final String BUGLY_APP_ID =  "vch" + "." + "qfq" + ".bugly";
    
    public static boolean isEnabled() {
        return false;
    }
    
}
