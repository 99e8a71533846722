/*
 * Receives three video outcomes: shown, completed, or failed.
 */
package ads.callbacks;

public interface VideoStateListener {

    void onVideoError();

    void onVideoComplete();

    void onVideoShow();

}
