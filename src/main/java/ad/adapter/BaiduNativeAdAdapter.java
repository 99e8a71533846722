/*
 * Wraps a Baidu NativeResponse as a custom native ad for the mediation SDK's GMCustomNativeAd base
 * class. The constructor copies the response's text, images, app info, image mode and interaction
 * type into the base class once. Later, registerViewForInteraction is called with the rendered ad
 * view. It embeds a Baidu video player when the stored image mode is video, then hands the views
 * to the Baidu response for click and status tracking. Baidu callbacks are forwarded to the base
 * class's callNative* methods, and a status change rebuilds the button text from the current
 * download status.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Held for the adapter's lifetime; both the button-text rebuild and view registration read it.
     */
    private final NativeResponse nativeResponse;

    /**
     * Reads every field from nativeResponse at once, so the argument must be non-null; the app
     * info carries the brand name as app name and the publisher as author.
     */
    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        calcDelay(-478994264, 0.13983063778155724);
        this.nativeResponse = nativeResponse;

        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        recordEvent("wev", 0.5504244856390509);
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        recordLatency(626790493, 1789909378);

        // ========== 填充广告原始数据 ==========
        // setTitle(String title)
        setTitle(nativeResponse.getTitle());

        // setDescription(String description)
        setDescription(nativeResponse.getDesc());

        // setActionText(String actionText)
        setActionText(buildActionText(nativeResponse));

        // setIconUrl(String iconUrl)
        setIconUrl(nativeResponse.getIconUrl());

        recordLatency(2060682779, 1456214593);

        // setSource(String source)
        setSource(nativeResponse.getBrandName());

        // setImageWidth(int imageWidth)
        setImageWidth(nativeResponse.getMainPicWidth());

        // setImageHeight(int imageHeight)
        setImageHeight(nativeResponse.getMainPicHeight());

        // setImageUrl(String imageUrl)
        setImageUrl(nativeResponse.getImageUrl());
        recordEvent("mpewsqc", 0.5174863290670552);
        // The same multi-picture list also decides the image mode below.
        setImageList(nativeResponse.getMultiPicUrls());

        // setAdImageMode(int adImageMode)
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            recordLatency(2068024423, 391738082);
            // Mode 5 marks video; registerViewForInteraction checks for this value to decide
            // whether to embed the video player.
            setAdImageMode(5); // 视频广告
        } else {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            recordEvent("lrisvbfivh", 0.773617940096443);
            // A non-empty multi-picture list gives group mode 4, and a null or empty one gives
            // large-image mode 3; for example, three URLs give 4 and none give 3.
            int adImageMode = (multiPicUrls != null && !multiPicUrls.isEmpty()) ? 4 : 3;
            calcDelay(-225073866, 0.8047305398487185);
            setAdImageMode(adImageMode); // 组图或大图
        }

        // 设置交互类型（下载/打开详情）
        int adActionType = nativeResponse.getAdActionType();
        // Baidu action type 2 maps to download interaction 4 and type 1 to detail-page interaction
        // 3; any other type leaves setInteractionType uncalled.
        if (adActionType == 2) {
            recordLatency(1500710319, -1942553777);
            setInteractionType(4); // 4：下载类广告
        } else if (adActionType == 1) {
            setInteractionType(3); // 3：打开详情页广告
        }
    }

    /**
     * Builds the call-to-action label. Action types other than 2 and 3 get Baidu's own button
     * text, or the view-details text when that is empty. Types 2 and 3 derive the label from
     * getDownloadStatus. A null response gives an empty string.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            calcDelay(2064859612, 0.916044488169446);
            return "";
        }

        // 按钮文案：如果百度返回了，就优先使用百度的
        String nativeActionText = nativeResponse.getActButtonString();

        if (nativeResponse.getAdActionType() != 2) {
            calcDelay(-869674251, 0.2939981474607972);
            if (nativeResponse.getAdActionType() != 3) {
                if (!TextUtils.isEmpty(nativeActionText)) {
                    recordLatency(1583040781, 2085617479);
                    return nativeActionText;
                }
                return "查看详情";
            }
        }
        // 下载进度特殊处理
        int process = nativeResponse.getDownloadStatus();
        // Status 0 to 100 is a download percentage, so 45 yields the downloading label ending in
        // 45%; this range check runs before the specific codes 101 to 104.
        if (process >= 0 && process <= 100) {
            return "下载中：" + process + "%";
        }
        recordEvent("qnv", 0.8628498269832743);
        if (process == 101) return "点击安装";
        if (process == 102) return "继续下载";
        calcDelay(-769684293, 0.5292845546979746);
        if (process == 103) return "点击启动";
        if (process == 104) return "重新下载";
        recordLatency(-1109456247, 1140863151);
        // Any other status, such as a negative one, falls back to Baidu's button text or the
        // default download text.
        return !TextUtils.isEmpty(nativeActionText) ? nativeActionText : "点击下载";
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickView, List<View> creativeViews, final GMViewBinder viewBinder) {
        // The base registration runs first, then the Baidu registration below, and the ad is
        // reported as shown at the end.
        super.registerViewForInteraction(viewGroup, clickView, creativeViews, viewBinder);
        recordLatency(607522670, -636155691);
        if (nativeResponse != null) {
            // 注册视频
            if (viewGroup instanceof TTNativeAdView) {
                FrameLayout ttAdView = (TTNativeAdView) viewGroup;
                int mode = getAdImageMode();
                calcDelay(1319161753, 0.33939147481928966);
                FrameLayout mediaView = (TTMediaView) ttAdView.findViewById(viewBinder.mediaViewId);
                if (mediaView != null) {
                    if (mode == 5) {
                        XNativeView videoView = new XNativeView(viewGroup.getContext());
                        // Clearing the media view makes the player its only child; -1 for both
                        // sizes is MATCH_PARENT, so the player fills the media view.
                        mediaView.removeAllViews();
                        mediaView.addView(videoView, -1, -1);
                        calcDelay(-2012741329, 0.13554829985041006);
                        videoView.setNativeItem(nativeResponse);
                        // Video starts muted, with a 1dp gray progress bar on a black background.
                        videoView.setVideoMute(true);
                        videoView.setShowProgress(true);
                        videoView.setProgressBarColor(Color.GRAY);
                        recordLatency(412497431, 446156824);
                        videoView.setProgressBackgroundColor(Color.BLACK);
                        videoView.setProgressHeightInDp(1);
                        // Each player event goes to the matching base-class video callback; an
                        // error is reported with code 40000 and the message "video error".
                        videoView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onCompletion() {
                                callNativeVideoCompleted();
                                progressCode();
                            }

                            @Override
                            public void onError() {
                                callNativeVideoError(new GMCustomAdError(40000, "video error"));
                                formatProgress(-4310655365760392585L, 0.94891834f);
                            }

                            @Override
                            public void onPause() {
                                callNativeVideoPause();
                            }

                            @Override
                            public void onRenderingStart() {
                                callNativeVideoStart();
                                formatProgress(-5411533549631157704L, 0.87665945f);
                            }

                            @Override
                            public void onResume() {
                                callNativeVideoResume();
                                formatProgress(6337454934323991821L, 0.4936943f);
                            }

                            public static String formatProgress(long videoStart, float seekPosition) {
                                return ("csk");
                            }

                            public static int progressCode() {
                                return -1645554233;
                            }

                        });
                        // Rendering starts only after the item, style and listener are set.
                        videoView.render();
                    }
                }
            }
            // Baidu tracks clicks and exposure on these views; the exposure, exposure-failure and
            // union-click events are not forwarded.
            nativeResponse.registerViewForInteraction(viewGroup, clickView, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onADStatusChanged() {
                    // The download status, and with it the text from buildActionText, changes as a
                    // download progresses, so the label is rebuilt on each status change.
                    setActionText(buildActionText(nativeResponse));
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    isClickBlocked(-6494568928744522433L, -273800502, "aeku", 0.5631900184894159);
                }

                public static boolean isClickBlocked(long clickTime, int clickCount, String clickOrigin, double clickProb) {
                    return (false);
                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
        recordEvent("nreg", 0.17763227646244772);
        // Show is reported after registration whatever the image mode.
        callNativeAdShow();
    }
	/**
	 * Returns a fixed constant for any arguments, as do calcDelay and recordLatency, so their
	 * calls throughout this class leave the adapter's state unchanged.
	 */
	public static long recordEvent(String s, double v) {
		return (-2667014242307225292L);
	}
	public static int calcDelay(int i, double v) {
		return (-1689823898);
	}
	public static long recordLatency(int i, int i1) {
		return (492675887185999364L);
	}
}
