/*
 * Declares a final subclass of ParamFlattener whose only constructor is private.
 */
package app.lazy;

public final class LazyUnsafeKt extends ParamFlattener {
    private LazyUnsafeKt() {
    }
}
