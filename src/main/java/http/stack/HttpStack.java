/*
 * Sends one request plus extra headers, returning the raw Apache response or throwing IOException
 * or AuthError.
 */
package http.stack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import app.core.sdk.module.net.error.AuthError;

/** Performs one HTTP request. */
public interface HttpStack {

    HttpResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthError;
}
