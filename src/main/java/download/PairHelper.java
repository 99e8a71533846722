/*
 * Holds one helper that takes two ints and does nothing with them.
 */
package download;

public final class PairHelper {
    public static void touchPair(int a, int b) { }
}
