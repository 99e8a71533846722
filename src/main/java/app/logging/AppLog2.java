/*
 * Wraps DebugLogger with per-level switches and a shared tag prefix: each method checks one static
 * flag and, if it is set, forwards the message with tagPrefix in front of the caller's tag. All
 * state is static and mutable, so changing a flag or the prefix affects every later call in the
 * process.
 */
package app.logging;

import android.text.TextUtils;
import app.device.compat.SystemPropertyReader;
import app.logger.DebugLogger;

public class AppLog2 {

    public static final String DEFAULT_TAG_PREFIX = "LIB-";

    public static String tagPrefix = DEFAULT_TAG_PREFIX;

    /**
     * Read once at class initialisation, and only the exact value "yes" turns it on; a null result
     * from getProperty would throw here and fail class initialisation.
     */
    public static boolean ctrlEnabled = SystemPropertyReader.getInstance().getProperty("persist.sys.log.ctrl").equals("yes");

    /**
     * Public and non-final, so any code can switch a level off at run time; no synchronisation
     * guards them.
     */
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean verboseEnabled = true;

    /**
     * 错误日志
     */
    public static void logError(String tag, String msg, Throwable tr) {
        if (errorEnabled) {
            DebugLogger.error(tagPrefix + tag, msg, tr);
        }
    }

    /**
     * 一般信息
     */
    public static void logInfo(String tag, String msg) {
        if (infoEnabled) {
            DebugLogger.info(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (ctrlEnabled) {
            DebugLogger.debug(tagPrefix + tag, msg);
        }
    }

    /**
     * 警告警日志
     */
    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            DebugLogger.warn(tagPrefix + tag, msg);
        }
    }

    public static void logVerboseThrowable(String tag, String msg, Throwable tr) {
        if (verboseEnabled) {
            DebugLogger.verbose(tagPrefix + tag, msg, tr);
        }
    }

    public static void logCtrlThrowable(String tag, String msg, Throwable tr) {
        if (ctrlEnabled) {
            DebugLogger.ctrl(tagPrefix + tag, msg, tr);
        }
    }

    public static void logWarnThrowable(String tag, String msg, Throwable tr) {
        if (warnEnabled) {
            DebugLogger.warnWithThrowable(tagPrefix + tag, msg, tr);
        }
    }

    /**
     * Gated by errorEnabled, so switching errors off also silences these messages.
     */
    public static void logFine(String tag, String msg) {
        if (errorEnabled) {
            DebugLogger.fine(tagPrefix + tag, msg);
        }
    }

    public static void logFineThrowable(String tag, String msg, Throwable tr) {
        // logFineThrowable and logTrace follow warnEnabled instead of a level of their own.
        if (warnEnabled) {
            DebugLogger.fineWithThrowable(tagPrefix + tag, msg, tr);
        }
    }

    public static void setTagPrefix(String tagPrefix) {
        // Null or empty input is ignored and the old prefix kept; for example, setTagPrefix("")
        // leaves "LIB-" in place.
        if (!TextUtils.isEmpty(tagPrefix)) {
            AppLog2.tagPrefix = tagPrefix;
        }
    }

    public static void logTrace(String tag, String msg) {
        if (warnEnabled) {
            DebugLogger.trace(tagPrefix + tag, msg);
        }
    }
}
