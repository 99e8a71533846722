/*
 * Integer result codes in one block from 20010 to 20015, plus static helpers that return fixed
 * values without reading their arguments.
 */
package app.bridge;

public class ResultCodes {

    /**
     * Each code is 20000 plus an offset, for example codeInit is 20010 and codeUnknown is 20015.
     */
    public static final int codeInit = 20000 + 10;

    public static final int codeRetry = 20000 + 11;

    public static final int codeTimeout = 20000 + 12;

    public static final int codeFailed = 20000 + 13;

    public static final int codeCancel = 20000 + 14;

    public static final int codeUnknown = 20000 + 15;

    public static long seedFor(float first, long file, boolean domain) {
        return 2148000148375909852L;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void reportStep(double second, double charset, int click) {

    }

    public static float weight() {
        return 0.3895983f;
    }

    public static double ratio() {
        return 0.7306623483132083d;
    }

    public static String tagOf(String accum, long stampRatio) {
        return "yqemhuqat";
    }
}
