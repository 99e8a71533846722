/*
 * Single-method callback that receives a string message, so a lambda can implement it.
 */
package app.ads3;

public interface MessageCallback {

    void onMessage(String message);
}
