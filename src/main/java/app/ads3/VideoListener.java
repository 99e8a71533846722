/*
 * Adds a show callback that takes no arguments to the inherited result and skip callbacks.
 */
package app.ads3;

public interface VideoListener extends VideoResultListener {
    void onVideoShow();
}
