// Stand-in for GroMore's GMAdDislike (com.bytedance.msdk.api.v2): the dislike dialog of a native
// ad (see GMNativeAd.getDislikeDialog).
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
