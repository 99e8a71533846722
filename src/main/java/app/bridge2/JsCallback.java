/*
 * Extends the activity callbacks with a way to run a JavaScript string.
 */
package app.bridge2;

public interface JsCallback extends ActivityListener {
    void runJavaScript(String javascript);
}
