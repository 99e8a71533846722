// Stand-in for GroMore's AdError (com.bytedance.msdk.api): the error a load or show callback
// receives, with the public code and message fields the app reads.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
