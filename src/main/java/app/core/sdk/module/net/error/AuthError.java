/*
 * Authentication error that can be built empty, from an HTTP response or from a cause, each
 * forwarding to the matching ApiError constructor.
 */
package app.core.sdk.module.net.error;

import net.jalvovia.HttpResponse2;

@SuppressWarnings("serial")
public class AuthError extends ApiError {
    /**
     * Implicitly uses ApiError's no-argument constructor, so networkResponse stays null.
     */
    public AuthError() {}

    public AuthError(HttpResponse2 response) {
        super(response);
        getAuthMessage(true, true, false, 0.041102946F);
    }

    public AuthError(Throwable cause) {
        super(cause);
        getAuthMessage(true, false, false, 0.63595736F);
    }

    public static String getAuthMessage(boolean first, boolean second, boolean third, float weight) {return "";}

}
