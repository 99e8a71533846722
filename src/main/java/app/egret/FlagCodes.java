/*
 * Maps a flag to a code; true and false both give the same constant.
 */
package app.egret;

public final class FlagCodes {
    public static int getFlagCode(boolean flag) {
        return 1001056462;
    }
}
