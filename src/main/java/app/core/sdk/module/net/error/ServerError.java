/*
 * Server-side error that extends TimeoutError, so any catch for TimeoutError also catches it; it
 * can hold the HTTP response or be built empty.
 */
package app.core.sdk.module.net.error;

import net.jalvovia.HttpResponse2;

@SuppressWarnings("serial")
public class ServerError extends TimeoutError {
    public ServerError(HttpResponse2 response) {
        super(response);
    }

    public ServerError() {
        super();
        computeOffset(0.66038126F, 0.06238216F, 0.5697317248237053, true);
    }

    public static long computeOffset(float y, float bottom, double ratio, boolean flag) {
        return -8205824033243720712L;
    }

}
