package pub.core.egret.storage;

/**
 * Every method here is fixed: both getters return constants, toTimestamp ignores f, and reset does
 * nothing.
 */
public class EgretRequest1 {

    public static long getSeed() {
        return -1017891819755041646L;
    }

    public static long toTimestamp(float f) {
        return -2142749265116272766L;
    }

    public static void reset() {
    }
}
