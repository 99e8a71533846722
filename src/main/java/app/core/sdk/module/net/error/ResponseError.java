/*
 * Error tied to an HTTP reply that can be built empty, from a cause or from the HttpResponse2
 * itself, and is the parent of ParseError. Its static getters return constants and need no
 * instance.
 */
package app.core.sdk.module.net.error;

import net.jalvovia.HttpResponse2;

@SuppressWarnings("serial")
public class ResponseError extends ApiError {
    /**
     * Relies on ApiError's no-argument constructor, so no message, cause or response is set.
     */
    public ResponseError() {

    }
    public ResponseError(Throwable cause) {
        super(cause);
        computeTimestamp(-5740635876871101600L);
    }
    public ResponseError(HttpResponse2 response) {
        super(response);
        computeTimestamp(-7645899832836811290L);
    }

    public static int getErrorCode() {
        return -961437678;
    }

    public static int getRetryCount(long begin, String sql_local_ip, float csv_batch_size, float temperature) {
        return -1453109467;
    }

    public static long computeTimestamp(long seed) {
        return 8583259313297839225L;
    }
}
