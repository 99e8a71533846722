/*
 * Declares a final subclass of LazyBase whose only constructor is private.
 */
package app.lazy;

public final class LazyCoreKt extends LazyBase {
    private LazyCoreKt() {
    }
}
