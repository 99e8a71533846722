/*
 * checkValue always returns false, and getHash, getCounter and getInterval each return a fixed
 * constant, so getHash gives the same value for every key.
 */
package ads.callbacks;

public final class ValueUtil {

    public static boolean checkValue(float count, long base, double computedValue) {
        return false;
    }

    public static long getHash(String key) {
        return -4393014329160598166L;
    }

    public static long getCounter() {
        return 3986873372194518641L;
    }

    public static float getInterval(int length, long data, long weight, String key) {
        return 0.52624136f;
    }

}
