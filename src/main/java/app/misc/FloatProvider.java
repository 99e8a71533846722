/*
 * Returns a fixed scale of 0.86235857F on every call.
 */
package app.misc;

public final class FloatProvider
{
    public static float getDefaultScale()
    {
        return 0.86235857F;
    }
}
