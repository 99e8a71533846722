// Stand-in for GroMore's GMAdConstant (com.bytedance.msdk.api.v2): holds the ready-status enum
// a custom adapter returns.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    private GMAdConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
