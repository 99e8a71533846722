/*
 * getText returns the same fixed string and isValid always returns true, both ignoring their
 * arguments.
 */
package ads.callbacks;

public final class TextProvider {

    public static String getText(boolean completed, long countdown, long progress, double ratio) {
        return "";
    }

    public static boolean isValid(int reason, double progress, long duration) {
        return true;
    }
}
