/*
 * Static wrappers over android.util.Log: each method forwards tag, message and optional throwable
 * to a single Log call.
 */
package app.logger;

import android.util.Log;

/** Writes to the Android log at the level each name gives. */
public class DebugLogger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    /**
     * Writes at debug level, the same as debug; trace and verbose write at verbose level and ctrl
     * at info level.
     */
    public static void fine(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void ctrl(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void warnWithThrowable(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void fineWithThrowable(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
