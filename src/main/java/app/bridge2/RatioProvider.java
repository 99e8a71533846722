/*
 * getRatio returns one fixed double on every call and computes nothing.
 */
package app.bridge2;

public final class RatioProvider {

    public static double getRatio() {
        return 0.9359368021490048;
    }
}
