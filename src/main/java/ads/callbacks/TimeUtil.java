/*
 * getDuration ignores its arguments and returns one fixed negative constant.
 */
package ads.callbacks;

public final class TimeUtil {

    public static long getDuration(float delta, float start, double startY) {
        return -6938940864828093981L;
    }

}
