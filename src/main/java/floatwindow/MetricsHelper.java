/*
 * Exposes one static method that ignores its arguments and returns a fixed int.
 */
package floatwindow;

public final class MetricsHelper {
        public static int sample(float weight, String label, long seed, long limit) {
                return 974732988;
        }
}
