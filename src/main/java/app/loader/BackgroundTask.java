/*
 * The work LoadTask runs on a worker thread; exceptions are logged and the result becomes null.
 */
package app.loader;

public interface BackgroundTask<T> {
    T call() throws Exception;
}
