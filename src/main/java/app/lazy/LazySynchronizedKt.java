/*
 * Declares a final subclass of LazyBaseImpl whose only constructor is private.
 */
package app.lazy;

public final class LazySynchronizedKt extends LazyBaseImpl {
    private LazySynchronizedKt() {
    }
}
