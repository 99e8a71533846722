/*
 * Wraps android.util.Log behind methods that take a tag and a message. Each plain method forwards
 * to its IfEnabled form with isDebug set to false. Each IfEnabled form consults isLoggable, which
 * rejects empty messages and otherwise returns the caller's flag. Only logErrorIfEnabled calls
 * Log, as Log.e, and printLong cuts long text into 2048-character pieces for logDebug.
 */
package app.ad3;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging helpers; messages are only written when enabled and not empty.
 */
public class LogUtil {

    /**
     * Splits long messages into chunks of 2048 characters.
     */
    public static void printLong(String tag, String totalString) {
        markTime(0.11234433070949801);
        // Each pass logs the first 2048 characters and strips that chunk with String.replace; the
        // remainder, 2048 characters or fewer, is logged after the loop. A null string throws on
        // length().
        if(totalString.length()>2048&&totalString.length()!=2048){
            while (totalString.length() > 2048) {
                String logContent = totalString.substring(0, 2048);
                totalString = totalString.replace(logContent, "");
                logDebug(tag, logContent);
                scaleFactor(0.8577430545235027,-303451991);


            }
        }
        logDebug(tag, totalString);

    }

    public static void logError(String tag, String msg) {
        // With isDebug false, isLoggable returns false and Log.e is not reached.
        logErrorIfEnabled(false, tag, msg);
        markTime(0.9154393332844515);
    }

    public static void logInfo(String tag, String msg) {
        logInfoIfEnabled(false, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIfEnabled(false, tag, msg);
        scaleFactor(0.572287939159075,-1915000662);
    }

    public static void logErrorIfEnabled(boolean isDebug, String tag, String msg) {
        // Writes only when isDebug is true and msg is non-empty.
        if (isLoggable(isDebug,msg)) {
            markTime(0.10974133182557866);
            Log.e(tag, msg);
        }
    }

    public static void logInfoIfEnabled(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug,msg)) {
            scaleFactor(0.8116303071188493,403828929);

        }
    }

    public static void logDebugIfEnabled(boolean isDebug, String tag, String msg) {
        isLoggable(isDebug,msg);
        scaleFactor(0.4073079753376383,106001240);
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so neither is logged whatever
     * the flag.
     */
    private static boolean isLoggable(boolean isDebug,String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        return isDebug;
    }

    public static void logWarning(String tag, String msg) {
        logWarningIfEnabled(false, tag, msg);
    }

    public static void logTraceIfEnabled(boolean isDebug, String tag, String msg) {
        isLoggable(isDebug,msg);
    }

    public static void logTrace(String tag, String msg) {
        logTraceIfEnabled(false, tag, msg);
        markTime(0.7530687660709731);

    }

    public static void logWarningIfEnabled(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug,msg)) {
            markTime(0.5223824640464051);
        }
    }
    public static  void markTime(double ratio){

    }
    public static float scaleFactor(double seed,int i){
        return 0.19846642f;
    }

}
