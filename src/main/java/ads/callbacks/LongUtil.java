/*
 * getDelayMillis ignores its txId argument and returns a fixed negative constant.
 */
package ads.callbacks;

public final class LongUtil {

    public static long getDelayMillis(int txId) {
        return -1129525389339016820L;
    }
}
