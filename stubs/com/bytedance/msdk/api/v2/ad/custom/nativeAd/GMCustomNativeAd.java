// Stand-in for GroMore's GMCustomNativeAd (com.bytedance.msdk.api.v2.ad.custom.nativeAd): base of
// a custom network's native ad that the SDK would wrap. No SDK sits behind it: the setters keep
// the creative values and the callNative* reports are only recorded (nothing listens here).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class GMCustomNativeAd {
    private GMNativeAdAppInfo nativeAdAppInfo;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String source;
    private int imageWidth;
    private int imageHeight;
    private String imageUrl;
    private List<String> imageList = new ArrayList<>();
    private int adImageMode;
    private int interactionType;

    private final List<String> reportedEvents = new ArrayList<>();
    private GMCustomAdError lastVideoError;
    private float renderedWidth;
    private float renderedHeight;
    private boolean destroyed;

    public void setNativeAdAppInfo(GMNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : new ArrayList<>(imageList);
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return destroyed ? GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, GMViewBinder viewBinder) {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Each callNative* report only appends a name to reportedEvents; the SDK's versions pass the
     * event on to the mediation layer and the app's listeners, which here hear nothing.
     */
    public final void callNativeAdShow() {
        record("adShow");
    }

    public final void callNativeAdClick() {
        record("adClick");
    }

    public final void callNativeVideoStart() {
        record("videoStart");
    }

    public final void callNativeVideoPause() {
        record("videoPause");
    }

    public final void callNativeVideoResume() {
        record("videoResume");
    }

    public final void callNativeVideoCompleted() {
        record("videoCompleted");
    }

    public final void callNativeVideoError(GMCustomAdError error) {
        lastVideoError = error;
        record("videoError");
    }

    public final void callNativeRenderSuccess(float width, float height) {
        renderedWidth = width;
        renderedHeight = height;
        record("renderSuccess");
    }

    public final void callNativeRenderFail(View view, String message, int code) {
        record("renderFail");
    }

    public final void callNativeDislikeShow() {
        record("dislikeShow");
    }

    public final void callNativeDislikeSelected(int position, String value) {
        record("dislikeSelected");
    }

    public final void callNativeDislikeCancel() {
        record("dislikeCancel");
    }

    /** The callNative* events reported so far, in order (what the SDK would hear). */
    public final List<String> getReportedEvents() {
        // getReportedEvents exists only in this stub, with no counterpart in the SDK; it returns a
        // copy taken under the lock, so callers never see later additions.
        synchronized (reportedEvents) {
            return new ArrayList<>(reportedEvents);
        }
    }

    private void record(String event) {
        synchronized (reportedEvents) {
            reportedEvents.add(event);
        }
    }
}
