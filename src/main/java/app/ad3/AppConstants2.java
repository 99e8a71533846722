/*
 * Holds string constants and settings that the app reads statically; each string value is produced
 * by Strings.decode from an empty first array and a two-byte second array. Java initializes the
 * static fields and the static block in textual order, so all CONST_STR fields are set first, then
 * the static block fills CONFIG_1 to CONFIG_8, and PREFIX with its two aliases is set last. The
 * helper methods take no part in any value; the static block calls them and discards their
 * results.
 */
package app.ad3;

import info.Strings;

public class AppConstants2 {
    /**
     * Each constant is decoded once, during class initialization, and is never recomputed.
     */
    public static final String CONST_STR_1 = Strings.decode(new byte[]{}, new byte[]{94, 22});
    public static final String CONST_STR_2 = Strings.decode(new byte[]{}, new byte[]{126, 75});
    public static final String CONST_STR_3 = Strings.decode(new byte[]{}, new byte[]{-34, 100});
    public static final String CONST_STR_4 = Strings.decode(new byte[]{}, new byte[]{-39, 35});
    public static final String CONST_STR_5 = Strings.decode(new byte[]{}, new byte[]{48, -52});
    public static final String CONST_STR_6 = Strings.decode(new byte[]{}, new byte[]{-91, 58});
    public static final String CONST_STR_7 = Strings.decode(new byte[]{}, new byte[]{-73, 61});
    public static final String CONST_STR_8 = Strings.decode(new byte[]{}, new byte[]{56, -11});
    /**
     * Because this is a compile-time constant, other classes get 76 copied into their own
     * bytecode, so changing it requires recompiling every class that reads it.
     */
    public static final int CODE = 76;
    public static final String CONST_STR_9 = Strings.decode(new byte[]{}, new byte[]{18, -102});
    public static final String CONST_STR_10 = Strings.decode(new byte[]{}, new byte[]{95, 106});
    public static final String CONST_STR_11 = Strings.decode(new byte[]{}, new byte[]{-121, -96});
    public static final String CONST_STR_12 = Strings.decode(new byte[]{}, new byte[]{-122, 9});
    public static final String CONST_STR_13 = Strings.decode(new byte[]{}, new byte[]{66, 40});
    public static final String CONST_STR_14 = Strings.decode(new byte[]{}, new byte[]{75, -124});
    public static final String CONST_STR_15 = Strings.decode(new byte[]{}, new byte[]{6, -35});
    public static final String CONST_STR_16 = Strings.decode(new byte[]{}, new byte[]{-95, -58});
    public static final String CONST_STR_17 = Strings.decode(new byte[]{}, new byte[]{-22, -33});
    public static final String CONST_STR_18 = Strings.decode(new byte[]{}, new byte[]{-81, 56});
    public static final String CONST_STR_19 = Strings.decode(new byte[]{}, new byte[]{-64, -21});
    public static final String CONST_STR_20 = Strings.decode(new byte[]{}, new byte[]{-95, 65});
    public static final String CONST_STR_21 = Strings.decode(new byte[]{}, new byte[]{95, 77});
    public static final String CONST_STR_22 = Strings.decode(new byte[]{}, new byte[]{-67, -49});
    public static final String CONST_STR_23 = Strings.decode(new byte[]{}, new byte[]{23, -105});
    public static final String CONST_STR_24 = Strings.decode(new byte[]{}, new byte[]{-53, 126});
    public static final String CONST_STR_25 = Strings.decode(new byte[]{}, new byte[]{102, 90});
    public static final String CONST_STR_26 = Strings.decode(new byte[]{}, new byte[]{-105, -61});
    public static final String CONST_STR_27 = Strings.decode(new byte[]{}, new byte[]{10, 99});
    public static final String CONST_STR_28 = Strings.decode(new byte[]{}, new byte[]{50, -24});
    /**
     * Unlike the constants above, these fields are not final: they start as null, get their values
     * in the static block, and any code can reassign them afterwards.
     */
    public static String CONFIG_1;
    public static String CONFIG_2;
    public static String CONFIG_3;
    public static String CONFIG_4;
    public static String CONFIG_5;
    public static String CONFIG_6;
    public static String CONFIG_7;
    public static String CONFIG_8;

    /**
     * Returns the same float on every call, whatever the caller.
     */
    public static float getRatio() {
        return 0.92963165F;
    }

    /**
     * Ignores all four arguments and returns false for any input.
     */
    public static boolean checkFlag(double value, int count, boolean flag, String tag) {
        return false;
    }

    /**
     * Returns false for every pair of values, equal ones included.
     */
    public static boolean isMatch(long first, long second) {
        return false;
    }

    /**
     * The body is empty, so the call has no effect.
     */
    public static void logValue(double value, String message, double delta) {
    }

    static {
        // The static block runs only after every CONST_STR field has been set and before PREFIX is
        // set, so code in it must not read PREFIX, DEFAULT_URL or FALLBACK_URL.
        checkFlag(0.5556735954498805, 447282497, true, "");
        CONFIG_1 = Strings.decode(new byte[]{}, new byte[]{75, 62});
        CONFIG_2 = Strings.decode(new byte[]{}, new byte[]{-119, 64});
        CONFIG_3 = Strings.decode(new byte[]{}, new byte[]{-5, -111});
        getRatio();
        CONFIG_4 = Strings.decode(new byte[]{}, new byte[]{-104, 127});
        CONFIG_5 = Strings.decode(new byte[]{}, new byte[]{-69, 99});
        CONFIG_6 = Strings.decode(new byte[]{}, new byte[]{74, 4});
        isMatch(5257541071129570304L, 6759995416981616979L);
        CONFIG_7 = Strings.decode(new byte[]{}, new byte[]{79, -23});
        CONFIG_8 = Strings.decode(new byte[]{}, new byte[]{49, -126});
    }

    /** Base address of the H5 pages: the app's server (system property app.server, else the example host). */
    public static final String PREFIX = app.usercenter.AppContext.getBaseUrl();

    /** Main H5 page. */
    public static final String DEFAULT_URL = PREFIX;

    /** Main H5 page for devices where the app ignores SSL errors; it stays on the same (https) address. */
    public static final String FALLBACK_URL = PREFIX;
}
