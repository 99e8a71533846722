/*
 * Forwards debug and info messages to DebugLogger, but only while the enabled flag is true.
 */
package app.log;

import app.logger.DebugLogger;

public class DebugLog {

    /**
     * Starts as false, so both methods drop every message until the flag is set. The volatile
     * modifier makes a change visible to all threads.
     */
    private volatile static boolean enabled;

    public static void logDebug(String tag, String message) {
        if (enabled) {
            DebugLogger.debug(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        if (enabled) {
            DebugLogger.info(tag, message);
        }
    }

}
