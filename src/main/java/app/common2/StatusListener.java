/*
 * Callback contract reporting a boolean status change and a text message.
 */
package app.common2;

public interface StatusListener {

    void onStatusChanged(boolean changed);

    void onMessage(String content);

}
