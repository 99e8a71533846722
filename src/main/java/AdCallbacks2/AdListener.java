package AdCallbacks2;

/**
 * Callback that the host installs on the ad SDK (AdUtils.setListener): asked whether a web page
 * link is taken over, and told when the SDK is ready.
 */
public class AdListener {

    public boolean onShouldOverride(String url) {
        return false;
    }

    public void onReady() {
    }

    /** Whether the host handles this URL itself instead of the page loading it. */
    public boolean onIntercept(String url) {
        return false;
    }
}
