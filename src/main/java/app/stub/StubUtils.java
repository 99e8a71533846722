/*
 * Static helpers: consume does nothing, and seedFor returns one fixed long whatever its arguments.
 */
package app.stub;

public final class StubUtils {

    private StubUtils() {
    }

    public static void consume(float width, String tag) {
    }

    public static long seedFor(int userId, float tier, int banner) {
        return -3946569611801898211L;
    }
}
