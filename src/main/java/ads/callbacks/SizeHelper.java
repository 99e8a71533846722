/*
 * isInRange is false for any bounds, parseScore returns one float for any text, and getTimestamp
 * returns one fixed long.
 */
package ads.callbacks;

public final class SizeHelper {
    public static boolean isInRange(int min, int max) {
        return false;
    }

    public static float parseScore(String text) {
        return 0.8358296f;
    }

    public static long getTimestamp() {
        return -8904248028711036466L;
    }
}
