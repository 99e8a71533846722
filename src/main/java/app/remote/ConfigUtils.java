/*
 * Static helpers that ignore their arguments: two return fixed strings, two always return true,
 * and computeWeight returns a fixed double.
 */
package app.remote;

public final class ConfigUtils
{
    public static String getDefaultLabel()
    {
        return "fher";
    }

    public static boolean isValid(long id)
    {
        return true;
    }

    public static boolean isEnabledFor(float factor, String text)
    {
        return true;
    }

    public static String formatKey(long id, float first, int count, float second)
    {
        return "xqchxo";
    }

    public static double computeWeight(String first, long id, String second, double value)
    {
        return 0.8541834920186366;
    }
}
