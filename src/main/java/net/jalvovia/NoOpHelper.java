/*
 * Holds a single static method that takes no arguments and does nothing.
 */
package net.jalvovia;

public final class NoOpHelper {
    public static void noOp() {
    }
}
