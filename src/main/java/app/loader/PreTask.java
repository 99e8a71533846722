/*
 * Work run on the main thread before the background step; exceptions are logged and ignored.
 */
package app.loader;

public interface PreTask<T> {
    void prepare() throws Exception;
}
