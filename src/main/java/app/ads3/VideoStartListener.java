/*
 * Extends the result callbacks with a show callback that receives the slot id.
 */
package app.ads3;

public interface VideoStartListener extends VideoResultListener {
    void onVideoShow(String slotId);
}
