/*
 * Static helpers whose bodies ignore their arguments. Two of them do nothing, and two return fixed
 * constants.
 */
package app.calmenex;

public final class PhoneUtils
{
    public static void logState(boolean first, boolean second)
    {
    }

    public static long elapsedMillis(float factor, long id, boolean flag, double value)
    {
        return 5248740864443412922L;
    }

    public static void init()
    {
    }

    public static double measureRatio(boolean flag, String text)
    {
        return 0.8568361993457358;
    }
}
