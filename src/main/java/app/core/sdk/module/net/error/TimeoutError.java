/*
 * Timeout error that can carry the HTTP response or be built empty; because ServerError extends
 * it, these constructors also run whenever a ServerError is built.
 */
package app.core.sdk.module.net.error;

import net.jalvovia.HttpResponse2;

@SuppressWarnings("serial")
public class TimeoutError extends ApiError {

    public TimeoutError(HttpResponse2 response) {
        super(response);
        trackEvent(6954837682382628714L, -869876025, 0.6507606F);
    }

    public TimeoutError() {
        trackEvent(-7500931113564979349L, 438294466, 0.33127964F);
    }

    public static void trackEvent(long id, int code, float weight) {
    }

    public static int getErrorCode() {
        return -1874812836;
    }

}
