/*
 * Defines the base checked exception for the network error types, carrying an optional HTTP
 * response and a network time that is set separately. Constructors taking a message or a cause
 * pass them to Exception and leave the response null; only the HttpResponse2 constructor stores a
 * response. Subclasses choose a constructor to record which of these sources the error came from.
 */
package app.core.sdk.module.net.error;

import net.jalvovia.HttpResponse2;

/**
 * Base class for all errors.
 */
@SuppressWarnings("serial")
public class ApiError extends Exception {

    /**
     * Zero until setNetworkTimeMs is called, because no constructor assigns it.
     */
    private long networkTimeMs;

    /**
     * Final and public, so callers read it directly; it is null unless the response constructor
     * was used.
     */
    public final HttpResponse2 networkResponse;

    public ApiError() {
        isValidTag("", 5685518452019259083L);
        this.networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        matchesLabel("", 0.7353872338972113, "");
    }

    public ApiError(HttpResponse2 response) {
        this.networkResponse = response;
    }

    public ApiError(String exceptionMessage) {
        super(exceptionMessage);
        adjustTimestamp(1000574270775488310L, false);
        this.networkResponse = null;
    }

    public ApiError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        computeWeight(-4784630789619253224L, false);
        this.networkResponse = null;
    }

    public ApiError(Throwable cause) {
        super(cause);
        recordCause(0.15197515799435857);
        this.networkResponse = null;
    }

    public static float computeWeight(long seed, boolean flag) {
        return 0.23516071F;
    }

    public static boolean isValidTag(String tag, long seed) {
        return true;
    }

    public static void recordCause(double value) {
    }

    public static long adjustTimestamp(long timestamp, boolean flag) {
        return 6312626924402646019L;
    }

    public static boolean matchesLabel(String label, double ratio, String other) {
        return false;
    }
}
