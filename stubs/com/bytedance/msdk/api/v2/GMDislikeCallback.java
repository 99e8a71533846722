// Stand-in for GroMore's GMDislikeCallback (com.bytedance.msdk.api.v2): dislike dialog events.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
