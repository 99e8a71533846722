/*
 * Holds compile-time build constants: two flags that are both false, the version name and code, an
 * empty default tag, a flavor name, and a device key string.
 */
package app.config10;

public final class AppConfig {
    public static final boolean ENABLED_FLAG = false;
    public static final boolean TEST_MODE_FLAG = false;
    public static final String VERSION_NAME = "1.0.2.5";
    public static final int VERSION_CODE = 10025;
    public static final String DEFAULT_TAG = "";
    public static final String ANTI_CHEAT_RELEASE_FLAVOR = "antiADCheatRelease";
    public static final String SECURITY_DEVICE_KEY = "net.security.device";

    @Deprecated
    public static final String LEGACY_SECURITY_DEVICE_KEY = "net.security.device";
}
