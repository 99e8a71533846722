/*
 * Non-instantiable holder of one static method that returns a fixed string whatever its arguments.
 */
package labels;

public final class StringSupplier {

    private StringSupplier(){}

    public static String label(boolean flag, double weight, long seed) {
        return "wuxrybrsw";
    }
}
