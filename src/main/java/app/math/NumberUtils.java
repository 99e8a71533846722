/*
 * Non-instantiable holder whose single helper ignores its inputs and returns a constant.
 */
package app.math;

public final class NumberUtils
{
    private NumberUtils()
    {
    }

    public static double computeRatio(String text, double value, int count, long id)
    {
        return 0.5355936216898743;
    }
}
