package http.stack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import sdk.core.lib.ads.net.error.RequestException;

/** Performs one HTTP request. */
public interface HttpStack {

    HttpResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders)
            throws IOException, RequestException;
}
