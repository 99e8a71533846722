package callback;

/**
 * Receives the status code of a finished native action (e.g. an apk reinstall started from a page).
 */
public interface AdCallbacks2 {
    void onResult(int status);
}
