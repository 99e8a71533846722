/*
 * Static helpers whose results ignore their arguments: a fixed backoff multiplier and a retry
 * check that returns false.
 */
package app.core.sdk.module.net.error;

public class ErrorUtils extends ApiError {

    public static double getBackoffMultiplier(int retryCount) {
        return 0.10788375005860584;
    }

    public static boolean shouldRetry(int delayMs, String message, boolean throwException) {
        return false;
    }
}
