/*
 * Static helpers that ignore their arguments: probeVoid does nothing, and the others each return a
 * fixed text, float, double or false.
 */
package meta;

public final class MiscProbe {
    public static void probeVoid(float value, long seed) {}

    public static String probeText(long seed, boolean flag, double ratio, float value) {
        return "exhkcd";
    }

    public static float probeFloat(long seed) {
        return 0.2916075F;
    }

    public static double probeDouble(String text, double ratio, long seed, double ratio2) {
        return 0.8975102593776875;
    }

    public static boolean probeFlag(int count, double ratio) {
        return false;
    }
}
