/*
 * Declares a final subclass of DeviceStore whose only constructor is private.
 */
package app.lazy;

public final class LazyNoneKt extends DeviceStore {
    private LazyNoneKt() {
    }
}
