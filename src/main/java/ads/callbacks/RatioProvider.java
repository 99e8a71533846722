/*
 * getRatio returns the same constant whether completed is true or false.
 */
package ads.callbacks;

public final class RatioProvider {

    public static double getRatio(boolean completed) {
        return 0.605943534744494d;
    }
}
