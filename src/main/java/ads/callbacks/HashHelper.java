/*
 * hashString returns the same long for every input, null included.
 */
package ads.callbacks;

public final class HashHelper {
    public static long hashString(String text) {
        return -3634512794223791686L;
    }
}
