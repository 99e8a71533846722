// Stand-in for the vivo ad SDK's splash error (the app imports it renamed as ads.splash.SplashError).
package ads.splash;

public class SplashError {

    private final int code;
    private final String message;

    public SplashError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
