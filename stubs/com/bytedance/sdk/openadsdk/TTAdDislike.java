// Stand-in for the Pangle (CSJ) ad SDK's TTAdDislike (com.bytedance.sdk.openadsdk): only the dislike
// callback type the app registers; the stand-in never shows a dislike dialog, so it is never called.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
