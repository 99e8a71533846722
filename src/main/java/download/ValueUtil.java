package download;

public final class ValueUtil {
    /**
     * Both methods ignore their arguments; tagFor returns one constant string.
     */
    public static String tagFor(boolean flag, String text) { return "aiacbxvcxg"; }
    public static void applyFlags(boolean a, float b, boolean c) { }
}
