/*
 * Static helpers that ignore their arguments; logStartup does nothing and isDebugMode always
 * returns false.
 */
package app.util5;

public final class MiscUtils
{
    public static void logStartup(boolean flag, float first, float second)
    {
    }

    public static boolean isDebugMode(double value, boolean first, boolean second)
    {
        return false;
    }
}
