/*
 * Static helpers that return fixed values; nextRandomLong ignores all three arguments.
 */
package app.calmenex;

public final class SystemUtils
{
    public static long nextRandomLong(float factor, double value, int count)
    {
        return -4103316328849750908L;
    }

    public static String getDeviceTag()
    {
        return "udilykhfn";
    }
}
