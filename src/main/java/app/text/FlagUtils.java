/*
 * checkFlag always returns false, and formatKey returns one fixed string whatever it is passed.
 */
package app.text;

public final class FlagUtils {

    public static boolean checkFlag(boolean flag, String value) {
        return false;
    }

    public static String formatKey(String prefix, boolean flag, long first, long second) {
        return "mqirj";
    }
}
