/*
 * Base video callbacks: a result carrying a success flag with an error string, plus a skip notice.
 */
package app.ads3;

public interface VideoResultListener {
    void onResponse(boolean success, String error);

    void onVideoSkip();
}
