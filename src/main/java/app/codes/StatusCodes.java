/*
 * Holds integer constants whose names repeat their values, string constants built at class
 * initialisation by CryptoUtil.decrypt from a byte array and a two-byte key, and static methods
 * that return fixed literals. The int fields are compile-time constants, so javac copies their
 * values into each class that uses them, and reading one neither loads this class nor runs any
 * decrypt call. Reading a String field or calling a method does initialise the class, and that
 * runs every decrypt call once, in textual order.
 */
package app.codes;

import app.info.CryptoUtil;

public class StatusCodes {

    /**
     * Each CODE_ field's name repeats its value, and the fields are in no numeric order; because
     * the values are inlined at compile time, a changed value reaches only callers recompiled
     * against it, and the name must be changed with it.
     */
    public static final int CODE_1100 = 1100;
    public static final int CODE_2301 = 2301;
    public static final int CODE_2100 = 2100;
    public static final int CODE_5400 = 5400;
    public static final int CODE_9100 = 9100;
    public static final int CODE_8100 = 8100;
    public static final int CODE_3100 = 3100;
    public static final int CODE_11100 = 11100;
    public static final int CODE_3300 = 3300;
    public static final int CODE_11600 = 11600;
    public static final int CODE_1000 = 1000;
    public static final int CODE_8400 = 8400;
    public static final int CODE_3301 = 3301;
    public static final int CODE_66 = 66;
    public static final int CODE_258 = 258;
    public static final int CODE_12100 = 12100;
    public static final int CODE_3001 = 3001;
    public static final int CODE_5800 = 5800;
    public static final int CODE_1 = 1;
    public static final int CODE_3200 = 3200;
    public static final int CODE_11200 = 11200;
    public static final int CODE_12300 = 12300;
    public static final int CODE_1400 = 1400;
    public static final int CODE_11500 = 11500;
    public static final int CODE_257 = 257;
    public static final int CODE_11400 = 11400;
    public static final int CODE_65 = 65;
    public static final int CODE_2 = 2;
    public static final int CODE_11300 = 11300;
    public static final int CODE_2400 = 2400;
    public static final int CODE_2200 = 2200;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3400 = 3400;
    public static final int CODE_2201 = 2201;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2000 = 2000;
    public static final int CODE_12000 = 12000;
    public static final int CODE_5300 = 5300;
    public static final int CODE_8000 = 8000;
    public static final int CODE_9400 = 9400;
    public static final int CODE_11000 = 11000;
    public static final int CODE_5200 = 5200;
    public static final int CODE_12400 = 12400;
    public static final int CODE_12500 = 12500;


    /**
     * Evaluated once, when the class is initialised, and kept for as long as the class stays
     * loaded; the first array is the input and the two-byte array the key, so changing either
     * changes the string every reader gets. If decrypt throws here, the JVM raises
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final String ENCODED_TEXT_03 = CryptoUtil.decrypt(new byte[]{(byte) 248, (byte) 125, (byte) 189, (byte) 36, (byte) 157, (byte) 109, (byte) 250, (byte) 119, (byte) 157, (byte) 39, (byte) 160, (byte) 64, (byte) 249, (byte) 122, (byte) 164}, new byte[]{(byte) 28, (byte) 194});
    public static final String ENCODED_TEXT_04 = CryptoUtil.decrypt(new byte[]{(byte) 189, (byte) 226, (byte) 231, (byte) 190, (byte) 201, (byte) 209, (byte) 189, (byte) 226, (byte) 235, (byte) 190, (byte) 215, (byte) 235, (byte) 189, (byte) 220, (byte) 226, (byte) 178, (byte) 204, (byte) 194}, new byte[]{(byte) 88, (byte) 91});
    public static final String ENCODED_TEXT_05 = CryptoUtil.decrypt(new byte[]{(byte) 171, (byte) 56, (byte) 205, (byte) 98, (byte) 199, (byte) 54, (byte) 165, (byte) 32, (byte) 203, (byte) 110, (byte) 239, (byte) 22, (byte) 168, (byte) 59, (byte) 207, (byte) 98, (byte) 245, (byte) 63}, new byte[]{(byte) 77, (byte) 135});
    public static final String ENCODED_TEXT_06 = CryptoUtil.decrypt(new byte[]{(byte) 237, (byte) 242, (byte) 156, (byte) 175, (byte) 156, (byte) 224, (byte) 236, (byte) 240, (byte) 131, (byte) 160, (byte) 181, (byte) 245, (byte) 237, (byte) 244, (byte) 138, (byte) 173, (byte) 176, (byte) 240}, new byte[]{(byte) 8, (byte) 72});
    public static final String ENCODED_TEXT_07 = CryptoUtil.decrypt(new byte[]{(byte) 52, (byte) 54, (byte) 56, (byte) 57, (byte) 51, (byte) 37, (byte) 179, (byte) 238, (byte) 233, (byte) 178, (byte) 199, (byte) 221, (byte) 179, (byte) 235, (byte) 212, (byte) 178, (byte) 238, (byte) 239}, new byte[]{(byte) 86, (byte) 87});
    public static final String ENCODED_TEXT_08 = CryptoUtil.decrypt(new byte[]{(byte) 102, (byte) 138, (byte) 50, (byte) 212, (byte) 31, (byte) 161, (byte) 102, (byte) 164, (byte) 57, (byte) 215, (byte) 60, (byte) 189, (byte) 101, (byte) 142, (byte) 2, (byte) 215, (byte) 56, (byte) 138}, new byte[]{(byte) 128, (byte) 50});
    public static final String ENCODED_TEXT_09 = CryptoUtil.decrypt(new byte[]{(byte) 62, (byte) 99, (byte) 106, (byte) 61, (byte) 71, (byte) 72, (byte) 62, (byte) 77, (byte) 97, (byte) 62, (byte) 100, (byte) 84, (byte) 61, (byte) 103, (byte) 90, (byte) 62, (byte) 96, (byte) 99}, new byte[]{(byte) 216, (byte) 219});
    public static final String ENCODED_TEXT_10 = CryptoUtil.decrypt(new byte[]{(byte) 148, (byte) 201, (byte) 224, (byte) 163, (byte) 195, (byte) 201, (byte) 151, (byte) 255, (byte) 205, (byte) 163, (byte) 227, (byte) 204, (byte) 151, (byte) 250, (byte) 240, (byte) 163, (byte) 202, (byte) 254}, new byte[]{(byte) 114, (byte) 70});
    public static final String ENCODED_TEXT_11 = CryptoUtil.decrypt(new byte[]{(byte) 42, (byte) 82, (byte) 126, (byte) 12, (byte) 83, (byte) 121, (byte) 42, (byte) 124, (byte) 117, (byte) 15, (byte) 112, (byte) 101, (byte) 41, (byte) 86, (byte) 78, (byte) 15, (byte) 116, (byte) 82}, new byte[]{(byte) 204, (byte) 234});
    /**
     * This input is 21 bytes against 18 for its neighbours, and ENCODED_TEXT_14 takes 27; each
     * field is computed on its own, so adding or removing one does not affect the others.
     */
    public static final String ENCODED_TEXT_12 = CryptoUtil.decrypt(new byte[]{(byte) 239, (byte) 51, (byte) 155, (byte) 89, (byte) 140, (byte) 20, (byte) 236, (byte) 13, (byte) 134, (byte) 89, (byte) 176, (byte) 3, (byte) 236, (byte) 45, (byte) 131, (byte) 89, (byte) 181, (byte) 62, (byte) 236, (byte) 4, (byte) 177}, new byte[]{(byte) 9, (byte) 188});
    public static final String ENCODED_TEXT_13 = CryptoUtil.decrypt(new byte[]{(byte) 129, (byte) 93, (byte) 204, (byte) 61, (byte) 213, (byte) 87, (byte) 129, (byte) 97, (byte) 219, (byte) 61, (byte) 245, (byte) 82, (byte) 129, (byte) 100, (byte) 230, (byte) 61, (byte) 220, (byte) 96}, new byte[]{(byte) 100, (byte) 216});
    public static final String ENCODED_TEXT_14 = CryptoUtil.decrypt(new byte[]{(byte) 83, (byte) 217, (byte) 29, (byte) 157, (byte) 51, (byte) 253, (byte) 80, (byte) 240, (byte) 38, (byte) 157, (byte) 60, (byte) 231, (byte) 89, (byte) 196, (byte) 58, (byte) 157, (byte) 7, (byte) 237, (byte) 81, (byte) 220, (byte) 12, (byte) 157, (byte) 18, (byte) 201, (byte) 94, (byte) 204, (byte) 19}, new byte[]{(byte) 182, (byte) 120});

    /**
     * This and the four methods below read none of their parameters and hold no state, so each
     * returns the same literal on every call; here that is 0.072657526F for any start, end and
     * flags.
     */
    public static float getScaleFactor(long start, boolean first, long end, boolean second) {
        return 0.072657526F;
    }

    public static double getWeightRatio(long start, boolean flag, long end, String label) {
        return 0.9967893542823345D;
    }

    public static String getHypetlTag(int code, double first, double second) {
        return "hypetl";
    }

    /**
     * Returns true for any value and path; path is never dereferenced, so null is accepted.
     */
    public static boolean resolvePath(double value, String path) {
        return true;
    }

    public static float getBlendFactor(long seed, boolean flag) {
        return 0.42519987F;
    }

    /**
     * Declared after the methods but still a static field initialiser, so it runs after
     * ENCODED_TEXT_14 in textual order.
     */
    public static final String ENCODED_TEXT_01 = CryptoUtil.decrypt(new byte[]{(byte) 200, (byte) 194, (byte) 130, (byte) 183, (byte) 167, (byte) 250, (byte) 200, (byte) 201, (byte) 147, (byte) 183, (byte) 145, (byte) 208, (byte) 200, (byte) 234, (byte) 149}, new byte[]{(byte) 45, (byte) 82});

    /**
     * The input array uses plain int literals, which compile without casts because every one is at
     * most 127; the key needs casts because 233 and 221 are above the byte range.
     */
    public static final String ENCODED_TEXT_02 = CryptoUtil.decrypt(new byte[]{12, 77, 70, 56, 99, 117, 12, 70, 87, 56, 71, 100, 12, 68, 65, 56, 86, 88, 0, 124, 82, 56, 102, 114, 1, 122, 104}, new byte[]{(byte) 233, (byte) 221});

}
