package ad.adapter;

/**
 * Non-instantiable holder of static methods that return fixed values or do nothing.
 */
public final class MiscUtils {
    private MiscUtils() {}

    public static int hashSeed(int seed) {
        return 1853028958;
    }

    public static void warmUp() {
    }

    public static float scaleFactor(long delay) {
        return 0.60390365f;
    }

}
