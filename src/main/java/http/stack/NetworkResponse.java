/*
 * Holds four values set once in the constructor, and each getter returns its value exactly as
 * given. The header list and the body stream are kept as they are, not copied, so the caller
 * shares them.
 */
package http.stack;

import java.io.InputStream;
import java.util.List;

import net.jalvovia.HttpHeader;

/** Status, headers and body stream of one response, as read by BaseHttpStack. */
public final class NetworkResponse {

    private final int statusCode;
    private final List<HttpHeader> headers;
    private final long contentLength;
    private final InputStream stream;

    public NetworkResponse(int statusCode, List<HttpHeader> headers, long contentLength, InputStream stream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        // The stream is only stored, never read or closed here, so whoever takes it from getStream
        // has to handle it.
        this.stream = stream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getStream() {
        return stream;
    }
}
