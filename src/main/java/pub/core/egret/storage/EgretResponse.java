/*
 * Holds the result of an EgretRequest: status code, success flag, message, headers and body, along
 * with a reference to the request that produced it. Every value is filled through setters after
 * construction, and nothing in this class derives isSuccess from statusCode.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {

    private Object body;

    private Map<String, String> headers;

    private boolean isSuccess;

    private String message;

    private EgretRequest request;

    private int statusCode;

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public EgretResponse(EgretRequest request) {
        this.request = request;
    }

    /**
     * Leaves request null until setRequest is called; the other constructor stores the given
     * request as is.
     */
    public EgretResponse() {
    }
}
