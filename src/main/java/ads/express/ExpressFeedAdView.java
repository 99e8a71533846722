/*
 * Loads a single ad from the openadsdk SDK into a caller's container and forwards its lifecycle to
 * an ExpressAdListener. showExpress lazily creates a TTAdNative, rebuilds reportBuilder, then
 * branches on the request's render type. Type 0 loads a self-rendered feed ad whose layout is
 * inflated here and chosen by image mode; type 1 loads a template express ad that the SDK renders
 * itself. Both paths build their request with buildAdSlot, and most SDK callbacks call reportEvent
 * before notifying the listener. The loaded ad is kept in feedAd or expressAd so that
 * destroyExpress can later release the express one.
 */
package ads.express;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.callbacks.ExpressAdLoader;
import com.sdk.ads.R;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.ads2.SafeHandler;
import app.info.CryptoUtil;
import app.adsdk.init.AdSdkManager;
import app.settings.DelayConfig;
import app.ad3.ImageHelper;
import app.ad3.DisplayUtil;

/**
 * 信息流广告（自渲染与模板渲染）
 */
public class ExpressFeedAdView extends BaseAd implements ExpressAdLoader {


    /**
     * Image-mode values from TTFeedAd.getImageMode(); onFeedAdLoad sends modes 2 and 3 to the same
     * large-picture layout.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;

    private static final int IMAGE_MODE_PIC_ALT = 3;

    /**
     * Mode that selects the three-image layout; its images are loaded only when the SDK supplies
     * at least three.
     */
    private static final int IMAGE_MODE_GROUP = 4;

    /**
     * Mode that selects the video layout, where the SDK's own ad view is placed inside a
     * FrameLayout.
     */
    private static final int IMAGE_MODE_VIDEO = 5;


    /**
     * Runs the delayed display of a rendered express ad when the container's tag carries a
     * DelayConfig.
     */
    private SafeHandler uiHandler = new SafeHandler();



    /**
     * Created on the first showExpress call and reused by later loads on this instance.
     */
    private TTAdNative adNative;

    /**
     * Most recent self-rendered ad, the first element of the loaded list; it is replaced on each
     * successful feed load.
     */
    private TTFeedAd feedAd;

    /**
     * Most recent template ad; destroyExpress releases this one only, so a feed ad held in feedAd
     * is not destroyed there.
     */
    private TTNativeExpressAd expressAd;

    public ExpressFeedAdView(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    /**
     * Safe to call before any load, because a null expressAd is skipped.
     */
    @Override
    public void destroyExpress() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Delegates straight to showExpress, so loading and showing happen in one step through the
     * same listener.
     */
    @Override
    public void loadExpress(ViewGroup container, @NonNull ExpressAdListener callback, boolean autoShow) {
        showExpress(container, callback);
    }

    @Override
    public void showExpress(ViewGroup container, @NonNull ExpressAdListener callback) {
        // Without an initialised SDK manager no request can be built, so the listener gets error
        // 2000 and nothing else runs.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh report builder is made on every show, so events from this request are not tied
        // to an earlier one.
        reportBuilder = AdReportFactory.create(adInfo, 0, getAdRequest());
        // Only render types 0 and 1 start a load; for any other value the method returns without
        // calling the listener.
        if (getAdRequest().getRenderType() == 0) {
            loadFeedAd(container, callback);
        } else if (getAdRequest().getRenderType() == 1) {
            loadExpressAd(container, callback);
        }
    }

    private void loadFeedAd(ViewGroup container, ExpressAdListener callback) {
        // Asks for one ad via buildAdSlot; the SDK's error code and message go to the listener
        // unchanged.
        adNative.loadFeedAd(buildAdSlot(adInfo, getAdRequest().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), s);
                callback.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAds) {
                // Only the first ad is used even if several arrive; a null or empty list falls
                // through to the error branch below.
                if (ttFeedAds != null && ttFeedAds.size() > 0) {
                    ExpressFeedAdView.this.feedAd = ttFeedAds.get(0);
                    int mode = feedAd.getImageMode();
                    // Modes 2 and 3 share one layout: title, description, the SDK logo bitmap and
                    // one image sized by fitViewToAdRatio.
                    if (mode == IMAGE_MODE_LARGE_PIC || mode == IMAGE_MODE_PIC_ALT) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDescription = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ivImage = view.findViewById(R.id.iv_listitem_image);
                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        // The image is resized before the view is attached, so its first layout
                        // pass already uses the ad width and 1.78 ratio.
                        fitViewToAdRatio(ivImage);
                        container.addView(view);
                        tvTitle.setText(feedAd.getTitle());
                        tvDescription.setText(feedAd.getDescription());
                        ivLogo.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image in the list is shown; an empty list or an invalid
                        // image leaves the ImageView blank while the ad is still registered.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            //获取图片素材信息
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageHelper.loadImage(getActivity(), ivImage, image.getImageUrl());
                            }
                        }
                        registerAdView(view, feedAd, callback);
                    } else if (mode == IMAGE_MODE_GROUP) {//三图
                        // Here the view is attached before its fields are filled, unlike the other
                        // two branches; both orders end with the same visible result.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(view);
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDescription = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ivImage1 = view.findViewById(R.id.iv_listitem_image1);
                        ImageView ivImage2 = view.findViewById(R.id.iv_listitem_image2);
                        ImageView ivImage3 = view.findViewById(R.id.iv_listitem_image3);
                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        LinearLayout layoutImageGroup = view.findViewById(R.id.layout_image_group);
                        tvTitle.setText(feedAd.getTitle());
                        tvDescription.setText(feedAd.getDescription());
                        ivLogo.setImageBitmap(feedAd.getAdLogo());
                        // With fewer than three images none are loaded, since the three slots are
                        // filled by index 0, 1 and 2 together.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            //获取图片素材信息
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageHelper.loadImage(getActivity(), ivImage1, image1.getImageUrl());
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageHelper.loadImage(getActivity(), ivImage2, image2.getImageUrl());
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageHelper.loadImage(getActivity(), ivImage3, image3.getImageUrl());
                            }
                        }
                        // The ratio is applied to the whole image row rather than to each image,
                        // so the three share the row's height.
                        fitViewToAdRatio(layoutImageGroup);
                        registerAdView(view, feedAd, callback);
                    } else if (mode == IMAGE_MODE_VIDEO) {//视频
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvDescription = view.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView ivLogo = view.findViewById(R.id.adDefaultIcon);
                        FrameLayout flVideo = view.findViewById(R.id.iv_listitem_video);
                        // The video frame gets the same width and 1.78 ratio as the picture
                        // layouts.
                        fitViewToAdRatio(flVideo);
                        container.addView(view);
                        tvTitle.setText(feedAd.getTitle());
                        tvDescription.setText(feedAd.getDescription());
                        ivLogo.setImageBitmap(feedAd.getAdLogo());
                        //设置视频流播放中的监听
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extra) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            }
                        });
                        // The SDK supplies the playing view; it can be null, in which case the
                        // frame stays empty.
                        View view1 = feedAd.getAdView();
                        //视频视图尚未添加时，清空容器后放入
                        if (view1 != null && view1.getParent() == null) {
                            flVideo.removeAllViews();
                            flVideo.addView(view1);
                        }
                        registerAdView(view, feedAd, callback);
                    } else {
                        // Any other image mode gets an error and no view is added or registered.
                        callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    }

                } else {
                    reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private void loadExpressAd(ViewGroup container, ExpressAdListener callback) {
        // Template path: the SDK renders the ad, and this listener only wires callbacks and then
        // calls render().
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getAdRequest().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String msg) {
                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), msg);
                // The SDK's own code is reported but the listener always receives 2000 here, as on
                // every other template failure.
                callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    ExpressFeedAdView.this.expressAd = list.get(0);
                    Context context = container.getContext();
                    // The dislike dialog needs an Activity, so when the container's context is not
                    // one the ad runs without a dislike callback.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing any dislike reason removes the ad by clearing the whole
                                // container, not only the ad view.
                                container.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    }

                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                            callback.onAdClicked();
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int i) {
                            reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The container's tag, when set, is read as a DelayConfig; its delay
                            // field is in seconds, e.g. delay 3 posts the display 3 * 1000 = 3000
                            // ms later.
                            DelayConfig delay = (DelayConfig) container.getTag();
                            if (delay != null) {
                                //延迟显示
                                uiHandler.postDelayed2(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The delayed task is sent through runOnUiThread because
                                        // it changes the view tree.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing first means the rendered view replaces
                                                // whatever the container held, such as a placeholder
                                                // or an older ad.
                                                container.removeAllViews();
                                                container.addView(view);
                                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                                callback.onAdShow();
                                                // The show is reported and handleError receives the
                                                // request channel and 0 only after the view is
                                                // attached, on both the delayed and the immediate
                                                // path.
                                                handleError(getAdRequest().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, delay.delay * 1000L);
                            } else {
                                container.removeAllViews();
                                container.addView(view);
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                                callback.onAdShow();
                                handleError(getAdRequest().getChannel(), 0);
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {

                        }
                    });
                    // The download listener is attached only for interaction type 4; it reports
                    // failure, finish and install with the file and app names formatted into the
                    // message.
                    if (expressAd.getInteractionType() == 4) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                            }
                        });
                    }

                    // Called last so every listener set above is in place when the SDK delivers
                    // onRenderSuccess or onRenderFail.
                    expressAd.render();

                } else {
                    // A null or empty list gets the same report-then-error handling as a failed
                    // render.
                    reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    callback.onError(2000, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }


    /**
     * The root of each inflated feed layout is the only click view, so a tap anywhere on it counts
     * as a click; the cast needs that root to be a ViewGroup.
     */
    private void registerAdView(View container, TTNativeAd nativeAd, ExpressAdListener callback) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        // 注册可点击视图及交互回调
        nativeAd.registerViewForInteraction((ViewGroup) container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is ignored, so it is neither reported nor passed to the
                // listener.
                if (ad != null) {
                    reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported only; the listener's onAdClicked is not called for
                // them.
                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportEvent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
                handleError(getAdRequest().getChannel(), 0);
            }
        });
        // For interaction type 4 the SDK is given the Activity it needs for its download flow.
        if (nativeAd.getInteractionType() == 4) {
            nativeAd.setActivityForDownloadApp(getActivity());
        }
    }

    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        // Every request asks for one ad with a 640 by 320 image size and deep links enabled,
        // whatever the render type.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        // The branch is chosen from the current request's render type, not from the adRequest
        // argument, while the width does come from that argument.
        if (getAdRequest().getRenderType() == 1) {
            //dp单位
            builder.setExpressViewAcceptedSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), 0);
        }
        return builder.build();
    }


    /**
     * Width comes from adInfo and height is width / 1.78 truncated to int; for example, a width of
     * 640 gives 640 / 1.78 = 359.55, so the height is 359. The view must already have layout
     * params, which holds for children of an inflated layout.
     */
    private void fitViewToAdRatio(View ivImage) {
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        layoutParams.width = adInfo.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        ivImage.setLayoutParams(layoutParams);
    }
}
