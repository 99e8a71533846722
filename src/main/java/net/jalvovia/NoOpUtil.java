/*
 * Holds a single static method that takes no arguments and has an empty body.
 */
package net.jalvovia;

public final class NoOpUtil {
    public static void noOp() {
    }
}
