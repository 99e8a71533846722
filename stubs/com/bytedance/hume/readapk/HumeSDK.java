// Stand-in for the ByteDance Hume SDK (com.bytedance.hume.readapk.HumeSDK): reads the channel
// written into the apk; no channel is written in this build, so the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
