// Stand-in for the Pangle (CSJ) ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk): only the orientation
// value the app uses (1 = portrait, matching the 1/2 the app passes to AdSlot.Builder.setOrientation).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
