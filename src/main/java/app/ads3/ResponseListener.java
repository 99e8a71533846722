/*
 * Callback pair: a show notice and a response carrying a boolean video flag.
 */
package app.ads3;

public interface ResponseListener {

    void onAdShow();

    void onResponse(boolean isVideo);
}
