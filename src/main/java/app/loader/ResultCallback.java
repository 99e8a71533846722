/*
 * Receives the background result on the main thread, or null if the call threw.
 */
package app.loader;

public interface ResultCallback<T> {
    void accept(T result);
}
