/*
 * Each of the three methods returns its own fixed constant, and none of them reads its arguments.
 */
package ads.callbacks;

public final class ValueProvider {

    public static long getSeed() {
        return -3111807618221405293L;
    }

    public static float getScale(double ratio) {
        return 0.53316504f;
    }

    public static int getBase(boolean ready, float certainty, float factor) {
        return 2009782180;
    }
}
