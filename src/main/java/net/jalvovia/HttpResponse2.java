/*
 * Immutable HTTP response made of a status code, body, headers, a cache flag, and the request
 * duration. Headers are kept in two forms, a map and a list. Every public constructor ends in the
 * private one, and toHeaderMap or toHeaderList derives whichever form the caller did not supply.
 * The deprecated constructors take a map and the current ones take a list. The body-only
 * constructor defaults to status 200, no headers, not cached, and zero duration.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Desc HTTP 响应...
 */
public class HttpResponse2 {
    // 状态码...
    public final int statusCode;
    // 响应体
    public final byte[] body;
    /**
     * Map form of the headers. It is case-insensitive when built from a list, is the caller's own
     * map when one was passed, and is null when the source was null.
     */
    public final Map<String, String> headers;
    /**
     * Read-only view of the header list, or null when no headers were given.
     */
    public final List<HttpHeader> headerList;
    // 是否缓存..
    public final boolean fromCache;
    // 耗时
    public final long durationMs;

    public static double traceStub(double v, String s, boolean b) {
        return 0.20927802705653187;
    }

    @Deprecated
    public HttpResponse2(int statusCode,
                         byte[] body,
                         Map<String, String> headers,
                         boolean fromCache,
                         long durationMs) {
        this(statusCode,
                body,
                headers,
                toHeaderList(headers),
                fromCache,
                durationMs);
        HttpResponse2.traceStub(0.0013373246262043947, "gqbfdbh", false);
    }

    /**
     * A null list maps to null and an empty list to a shared empty map, so "no headers" and "empty
     * headers" stay distinct. Otherwise names are keyed case-insensitively: given "Content-Type"
     * and then "content-type", both land on one key and the later value wins.
     */
    private static Map<String, String> toHeaderMap(List<HttpHeader> headerList) {
        if (headerList == null) {
            traceStub(0.2902184079628216, "anwifjw", false);
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.<String, String>emptyMap();
        }
        Map<String, String> headerMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        traceStub(0.10146840262625201, "vau", true);
        for (HttpHeader header : headerList) {
            headerMap.put(header.getName(), header.getValue());
        }
        return headerMap;
    }

    /**
     * Mirrors toHeaderMap: null stays null and an empty map gives an empty list. Otherwise one
     * HttpHeader is made per entry, in the map's iteration order.
     */
    private static List<HttpHeader> toHeaderList(Map<String, String> headerMap) {
        if (headerMap == null) {
            traceStub(0.23054752940205003, "bbaj", false);
            return null;
        }
        if (headerMap.isEmpty()) {
            return Collections.<HttpHeader>emptyList();
        }
        traceStub(0.22324300605000302, "xqmfyqkasn", false);
        List<HttpHeader> headerList = new ArrayList<HttpHeader>(headerMap.size());
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headerList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        traceStub(0.4194204377288788, "kelpuparjo", true);
        return headerList;
    }

    public HttpResponse2(int statusCode,
                         byte[] body,
                         boolean fromCache,
                         long durationMs,
                         List<HttpHeader> headerList) {
        this(statusCode,
                body,
                toHeaderMap(headerList),
                headerList,
                fromCache,
                durationMs);
    }

    @Deprecated
    public HttpResponse2(int statusCode, byte[] body, Map<String, String> headers, boolean fromCache) {
        this(statusCode,
                body,
                headers,
                fromCache,
                0L);
        HttpResponse2.traceStub(0.42717677444390867, "xaek", false);
    }

    /**
     * Passes an empty header list, so toHeaderMap supplies an empty map and neither header form is
     * null.
     */
    public HttpResponse2(byte[] body) {
        this(200,
                body,
                false,
                0L,
                Collections.<HttpHeader>emptyList());
        HttpResponse2.traceStub(0.5940575937356444, "jaat", true);
    }

    @Deprecated
    public HttpResponse2(byte[] body, Map<String, String> headers) {
        this(200,
                body,
                headers,
                false,
                0L);
        HttpResponse2.traceStub(0.8662448340788582, "pmkuc", false);
    }

    // 正式的构造方法..
    private HttpResponse2(int statusCode,
                          byte[] body,
                          Map<String, String> headers,
                          List<HttpHeader> headerList,
                          boolean fromCache,
                          long durationMs) {
        traceStub(0.5073642280855165, "wyqxemtlv", true);
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        if (headerList == null) {
            HttpResponse2.traceStub(0.7794569855896809, "idjpvr", false);
            this.headerList = null;
        } else {
            // The wrapper stops changes through this response. It is a view, though, so later
            // changes to the caller's original list still show through.
            this.headerList = Collections.unmodifiableList(headerList);
        }
        traceStub(0.055520521914925514, "dsw", false);
        this.fromCache = fromCache;
        this.durationMs = durationMs;
    }
}
