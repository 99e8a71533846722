// Stand-in for the Pangle (CSJ) ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk): a self-rendered feed ad with no
// creative. Fixed values the app reads but never passes in: image mode 2 (one large picture, so the app builds
// its large-picture item), title and description "", no logo bitmap (null), empty image list, no video view
// (null). The video listener is kept but never called (there is no video).
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /** Image mode of a creative with one large picture. */
    private static final int IMAGE_MODE_LARGE = 2;

    TTFeedAd() {
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public View getAdView() {
        return null;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }
}
