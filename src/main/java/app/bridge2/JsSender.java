/*
 * Extends the activity callbacks with a way to send a command, its arguments and extra values to
 * JavaScript.
 */
package app.bridge2;

public interface JsSender extends ActivityListener {
    void sendToJs(String cmd, String args, String... values);
}
