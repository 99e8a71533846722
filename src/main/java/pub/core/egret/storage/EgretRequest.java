/*
 * Describes one outgoing request: its method, URL, header map, an arbitrary body object and
 * connect, read and write timeouts. Instances come only from the nested Builder. The Builder
 * starts from defaults, quietly ignores out-of-range timeouts and empty methods, and refuses to
 * build without a URL. The private constructor then copies the builder's values once. After that,
 * the public setters can change any field with no checks, so a request can later hold values the
 * builder would have rejected.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {

    private Object body;

    private long connectTimeout;

    /**
     * Holds the same map object the builder held, not a copy, so later changes made through either
     * reference show up in both; setHeaders can even make it null.
     */
    private Map<String, String> headers;

    private String method;

    private long readTimeout;

    private String url;

    private long writeTimeout;

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Reachable only from Builder.build(), which has already rejected a null or empty URL.
     */
    private EgretRequest(Builder builder) {
        method = builder.method;
        url = builder.url;
        headers = builder.headers;
        body = builder.body;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    public static class Builder {

        private Object body;

        private long connectTimeout;

        private Map<String, String> headers;

        private String method;

        private long readTimeout;

        private String url;

        private long writeTimeout;

        /**
         * Defaults used when the matching builder method is never called or its argument is
         * rejected: GET, an empty header map, 10000 for connect and 30000 for read and write.
         */
        public Builder() {
            connectTimeout = 10000;
            headers = new HashMap<>();
            method = "GET";
            readTimeout = 30000;
            writeTimeout = 30000;
        }

        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        /**
         * Throws IllegalArgumentException, with no message, when the URL is null or ""; nothing
         * else is validated here.
         */
        public EgretRequest build() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        public Builder connectTimeout(long connectTimeout) {
            // Only values strictly between 0 and Integer.MAX_VALUE are kept, so the stored value
            // always fits in an int; connectTimeout(0) or a negative value leaves the previous
            // value, e.g. the default 10000.
            if ((connectTimeout > 0) && (connectTimeout < Integer.MAX_VALUE)) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map is replaced by a fresh empty one, so a request built through this path
            // starts with non-null headers.
            if (headers == null) {
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder method(String method) {
            // Null or empty input keeps the current method, which is "GET" unless it was set
            // earlier.
            if (TextUtils.isEmpty(method)) {
                return this;
            } else {
                this.method = method;
                return this;
            }
        }

        public Builder readTimeout(long readTimeout) {
            // Same range rule as connectTimeout; a rejected value keeps 30000 unless a valid one
            // was set before.
            if ((readTimeout > 0) && (readTimeout < Integer.MAX_VALUE)) {
                this.readTimeout = readTimeout;
            }
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            if ((writeTimeout > 0) && (writeTimeout < Integer.MAX_VALUE)) {
                this.writeTimeout = writeTimeout;
            }
            return this;
        }
    }

    /**
     * Fixed: both getters return constants, toTimestamp ignores f, and reset does nothing.
     */
    public static long getSeed() {
        return -1017891819755041646L;
    }

    public static long toTimestamp(float f) {
        return -2142749265116272766L;
    }

    public static void reset() {
    }
}
