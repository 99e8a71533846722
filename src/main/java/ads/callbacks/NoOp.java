/*
 * doNothing has an empty body, so calling it has no effect.
 */
package ads.callbacks;

public final class NoOp {
    public static void doNothing() {
    }
}
