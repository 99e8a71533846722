/*
 * A callback contract with one method, onDone, that takes and returns nothing.
 */
package app.config8;

public interface Callback2 {
    void onDone();
}
