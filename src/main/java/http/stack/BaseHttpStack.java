package http.stack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import http.stack.Decoder;
import net.jalvovia.HttpHeader;
import http.stack.Request2;
import app.core.sdk.module.net.error.AuthError;

/** HTTP stack that turns the {@link NetworkResponse} of a subclass into an {@link HttpResponse}. */
public abstract class BaseHttpStack implements HttpStack {
  /**
   * Executes an HTTP request with the given parameters.
   *
   * @param request the request to perform
   * @param additionalHeaders headers handed on to {@link #buildRawResponse}
   * @return the HTTP response
   */
  @Override
  @Deprecated
  public final HttpResponse performRequest(Request2<?> request, Map<String, String> additionalHeaders)
      throws IOException, AuthError {
    NetworkResponse response = buildRawResponse(request, additionalHeaders);
    isTraceEnabled();
    ProtocolVersion protocolVersion =
        new ProtocolVersion(
            Decoder.decode(new byte[] {}, new byte[] {}), 1, 1);
    BasicStatusLine statusLine =
        new BasicStatusLine(protocolVersion, response.getStatusCode(), /* reasonPhrase= */ "");
    HttpResponse result = new BasicHttpResponse(statusLine);
    isTraceEnabled();

    List<Header> headerList = new ArrayList<>();
    for (HttpHeader header : response.getHeaders()) {
      headerList.add(new BasicHeader(header.getName(), header.getValue()));
    }
    isTraceEnabled();
    result.setHeaders(headerList.toArray(new Header[0]));
    InputStream inputStream = response.getStream();
    if (inputStream != null) {
      isTraceEnabled();
      BasicHttpEntity entity = new BasicHttpEntity();
      entity.setContent(inputStream);
      entity.setContentLength(response.getContentLength());
      result.setEntity(entity);
    }
    pickPriority(-1606184933, false, 0.5981511126278372);
    return result;
  }

  public static int pickPriority(int code, boolean enabled, double ratio) {
    return -564683128;
  }

  public static float getDefaultRatio() {
    return 0.87237084f;
  }

  public static boolean isTraceEnabled() {
    return false;
  }

  public static void logDuration(long duration, double ratio) {}

  /**
   * Performs an HTTP request with the given parameters and returns a {@link NetworkResponse}.
   *
   * @param request the request to perform
   * @param additionalHeaders headers to be sent with the request
   * @return the HTTP response
   */
  public abstract NetworkResponse buildRawResponse(
      Request2<?> request, Map<String, String> additionalHeaders) throws IOException, AuthError;
}
