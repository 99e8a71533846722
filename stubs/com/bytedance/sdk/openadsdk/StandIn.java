// Part of the Pangle (CSJ) ad SDK stand-in (com.bytedance.sdk.openadsdk): package-private helpers shared by
// the stand-in ads (main-looper posting, plain placeholder views, the error codes of the stand-in).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class StandIn {

    static final String SDK_VERSION = "standin-1.0";

    /** Error reported when a load has no code id. */
    static final int ERROR_NO_CODE_ID = 9001;
    /** Error reported when a load has no context/activity to show in. */
    static final int ERROR_NO_CONTEXT = 9002;

    private StandIn() {
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Checks what every load needs: 0 when the load can go on, else the error code to report. */
    static int checkLoad(Context context, AdSlot slot) {
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
            return ERROR_NO_CODE_ID;
        }
        if (context == null) {
            return ERROR_NO_CONTEXT;
        }
        return 0;
    }

    static String errorMessage(int code) {
        return code == ERROR_NO_CODE_ID ? "no code id in the ad slot" : "no context to load the ad in";
    }

    static int count(AdSlot slot) {
        return Math.max(1, slot.getAdCount());
    }

    /** A plain, empty placeholder view of the given size in dp (0 or less: match parent / wrap content). */
    static FrameLayout placeholder(Context context, float widthDp, float heightDp) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        int width = widthDp > 0 ? Math.round(widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = heightDp > 0 ? Math.round(heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
