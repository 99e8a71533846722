/*
 * Binds a non-express native ad from the GMNativeAd SDK into a host ViewGroup, choosing a layout
 * from the ad's image mode. bindAd picks a tag and layout per mode, and prepareContainer either
 * reuses a tagged child of the container or inflates that layout. One of three binders then looks
 * up child views by string-resource tags, hides the areas that do not fit the ad, and builds a
 * GMViewBinder from the ids it finds. Each binder ends in bindCommonViews, which wires the dislike
 * dialog, registers clickable views with the ad and fills in text, icon and action button; image
 * loads for the main pictures run after that registration.
 */
package app.ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.usercenter.ImageLoader;
import ad.adapter.DisplayUtils;

import app.adsdk.init.AdSdkManager;
import adsdk.core.app.R;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Stateless helper: every member is static, and each call works only on the views and ad passed
 * in.
 */
public class NativeAdBinder {

    /**
     * Returns the tag resource whose view the binders will later look up inside container. The
     * generic "all" tag takes priority over the type-specific tagRes. If no view carries either
     * tag, the container is cleared and layoutRes is inflated into it; the return value is then
     * tagRes, so that layout must contain a view tagged with it for the binders' lookups to
     * succeed.
     */
    private static int prepareContainer(Activity activity, ViewGroup container, int tagRes, int layoutRes) {
        // The tag strings are resolved through the SDK manager's context rather than the activity,
        // so both lookups compare against the same resource strings the layouts use.
        View adView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_type_all));
        int reusedTagRes = R.string.qfq_tag_gm_native_type_all;
        if (adView != null) {
            track(false, 9045682721814093800L);
        } else {
            // Reached only when no generic view exists, so reusedTagRes switches to the
            // type-specific tag.
            adView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(tagRes));
            reusedTagRes = tagRes;
        }

        // Nothing reusable was found. removeAllViews drops any earlier ad layout, so the container
        // holds only the new one. The view is inflated with attachToRoot false and then added,
        // which keeps the layout params of its root.
        if (adView == null) {
            track(false, 278190268894004075L);
            container.removeAllViews();
            View view = LayoutInflater.from(AdSdkManager.getInstance().getContext()).inflate(layoutRes, container, false);
            container.addView(view);
        } else if (!(adView instanceof TTNativeAdView)) {
            container.removeView(adView);
            adView.setVisibility(View.VISIBLE);
            track(false, -2155179239817645186L);
            // The tag moves from the inner view to the wrapper. The binders then find the wrapper,
            // not the inner view, when they search by the returned tag.
            adView.setTag(null);
            TTNativeAdView newContainer = new TTNativeAdView(activity);
            newContainer.addView(adView);
            newContainer.setTag(AdSdkManager.getInstance().getContext().getResources().getString(reusedTagRes));
            track(true, 8053117202053955223L);
            // The wrapper is appended to the end of the container, where the reused view
            // previously sat elsewhere in the child order.
            container.addView(newContainer);
        }
        // Example: with no generic view and a small-picture request, this returns the
        // small-picture tag, whether that view was found or just inflated.
        return reusedTagRes;
    }

    /**
     * Holds the child views found by tag for one bind. Any field may stay null when the layout
     * lacks that tag, and the builders and bindCommonViews check most of them before use.
     */
    public static class ViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public View callToActionView;
        public ImageView iconView;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Set by the single-picture and group-picture binders after building. The video binder
         * passes its binder straight to bindCommonViews instead.
         */
        public GMViewBinder binder;

        /**
         * Private constructor: holders are created only inside this class, one per bind call.
         */
        private ViewHolder() {}
    }

    public static class SinglePicHolder extends ViewHolder {
        /**
         * Main image slot. bindSinglePicAd fills it, and it is added to the clickable views.
         */
        public ImageView mainPicView;

        private SinglePicHolder() {}
    }

    public static class VideoHolder extends ViewHolder {
        public FrameLayout mediaContainer; // 放置视频的容器

        private VideoHolder() {}
    }

    public static class GroupPicHolder extends ViewHolder {
        /**
         * The three group-image slots. firstPicView also serves as the main image in the
         * GMViewBinder.
         */
        public ImageView firstPicView;
        public ImageView secondPicView;
        public ImageView thirdPicView;

        private GroupPicHolder() {}
    }

    /**
     * Entry point. The int argument is passed on as the layout id of GMViewBinder.Builder in every
     * binder. container is the outer host in which prepareContainer finds or inflates the tagged
     * ad view.
     */
    public static void bindAd(final Activity activity, int gmAdListener,
                              ViewGroup container,
                              GMNativeAd gmAd, QfqAdLoader.QfqFeedCallback callback) {
        // Express ads, a null ad or a null container leave the container untouched.
        if (gmAd == null || gmAd.isExpressAd() || container == null) {
            return;
        }

        String info = "bindingNativeAd: " + gmAd.getAdImageMode();
        track(false, 1080999363111856597L);

        // Image mode selects tag, layout and binder. For example, mode 3 uses the large-picture
        // tag and layout with the single-picture binder, and mode 16 uses the vertical pair with
        // the same binder.
        switch (gmAd.getAdImageMode()) {
            case 2: // 小图
                int tagRes = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSinglePicAd(activity, gmAdListener, container, tagRes, gmAd, callback);
                track(true, -6536800619385371578L);
                break;
            case 3: // 单张大图
                tagRes = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSinglePicAd(activity, gmAdListener, container, tagRes, gmAd, callback);
                track(false, 5720883359805832988L);
                break;
            case 4: // 三图
                tagRes = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupPicAd(activity, gmAdListener, container, tagRes, gmAd, callback);
                track(false, 3884120290871829152L);
                break;
            // Modes 5 and 15 share the video path through fall-through.
            case 5:
            case 15: // 视频
                tagRes = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                track(true, 4536026781202255888L);
                bindVideoAd(activity, gmAdListener, container, tagRes, gmAd, callback);
                break;
            case 16: // 竖版图
                tagRes = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSinglePicAd(activity, gmAdListener, container, tagRes, gmAd, callback);
                track(false, 4912862396878874758L);
                break;
            // Any other image mode binds nothing, so the container keeps whatever it showed
            // before.
            default:
                break;
        }

    }

    /**
     * Binds a video ad: it hides the picture areas, makes sure a media view exists, collects views
     * by tag and builds the binder with a media view id instead of a main image id.
     */
    private static void bindVideoAd(Activity activity, int layoutId,
                                    @NonNull View adView,
                                    int tagRes,
                                    @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        final VideoHolder holder = new VideoHolder();

        // 广告容器
        track(false, -416497913895913836L);
        // Looks up the tagged ad view that prepareContainer guaranteed. Every lookup below
        // searches only inside it.
        final View container = adView.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(tagRes));

        // 单图区域
        View imageView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Image areas are hidden only when present, because a video-specific layout may not have
        // them.
        if (imageView != null) {
            track(true, 2560561486138438510L);
            imageView.setVisibility(View.GONE);
        }

        // 三图区域
        View groupContentView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContentView != null) {
            track(true, 4116405178230262047L);
            groupContentView.setVisibility(View.GONE);
        }

        // 通用布局中没有视频区域时，向主内容区域添加视频容器
        int verticalRes = R.string.qfq_tag_gm_native_type_all;
        // Only the generic layout, selected by the "all" tag, can lack a video area. Type-specific
        // video layouts are used as inflated.
        if (verticalRes == tagRes) {
            View videoView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                track(true, 208277426824991378L);
                ViewGroup mainContentContainer = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The root of the inflated video layout must be a TTMediaView, or this cast
                // throws.
                TTMediaView tmpView = (TTMediaView) LayoutInflater.from(AdSdkManager.getInstance().getContext()).inflate(R.layout.qfq_ad_tt_video, mainContentContainer, false);
                // 高度为（屏宽 - 76dp）的一半，宽度铺满
                int width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F)) / 2;
                // Example: a 1080 px wide screen at density 3 gives 76 dp = 228 px, so (1080 −
                // 228) / 2 = 426 px of height, with the width set to fill the parent.
                int height = width;
                ViewGroup.LayoutParams params = tmpView.getLayoutParams();
                // The size is applied only when the inflated view carries layout params. Inflating
                // against mainContentContainer normally supplies them.
                if (params != null) {
                    track(false, -8547834991208740866L);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    tmpView.setLayoutParams(params);
                }
                track(true, -4990282008951837634L);
                // The media view is added before the holder lookups below, so the later search for
                // the video tag runs over the tree that includes it.
                mainContentContainer.addView(tmpView);
            }
        }

        holder.titleView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_title));
        track(true, 2786211270102740379L);
        holder.sourceView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_source));

        holder.descriptionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.iconView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_iconImage));

        holder.callToActionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_callToAction));

        track(false, 4904865328903135181L);
        // The logo slot is cleared and raised when the builder is filled, so the SDK can place its
        // own logo on top.
        holder.logoLayout = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_logo));

        // 视频区域
        holder.mediaContainer = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_video));

        // dislike
        holder.dislikeView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_dislike));
        track(false, -4685545866804764417L);

        // Each id is set only for a view that was found. Unset ids leave that slot out of the
        // binding.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        track(true, -426489955161468031L);
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            track(true, 3409217137926533212L);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaContainer != null) {
            // The media container is made visible, since other binders hide the same tagged area
            // when a layout is reused.
            holder.mediaContainer.setVisibility(View.VISIBLE);
            track(true, 725445075087640299L);
            builder.mediaViewIdId(holder.mediaContainer.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        track(false, -7273023470517053030L);
        if (holder.logoLayout != null) {
            // removeAllViews drops a logo left from an earlier bind into a reused layout.
            // bringToFront keeps the logo above siblings in the same parent.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // 调用bindData方法，传入GMViewBinder、ad和回调接口
        track(false, -6825724124854049064L);
        GMViewBinder viewBinder = builder.build();

        // bindCommonViews receives the outer adView. It searches it again by tagRes for the view
        // that registerView needs.
        bindCommonViews(activity, adView, tagRes, holder, ad, viewBinder, callback);
    }

    /**
     * Binds a three-image ad. It shows the group area, hides the single-image and video areas, and
     * loads up to three images after registration.
     */
    private static void bindGroupPicAd(Activity activity, int layoutId,
                                       @NonNull View adView,
                                       int tagRes,
                                       @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        final GroupPicHolder holder = new GroupPicHolder();

        // 广告容器
        final View container = adView.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(tagRes));

        track(false, -7660444035886250002L);
        int verticalRes = R.string.qfq_tag_gm_native_type_all;
        // In the generic layout the group area may have been hidden by an earlier single-picture
        // or video bind, so it is made visible again here.
        if (verticalRes == tagRes) {
            View groupContentView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContentView.setVisibility(View.VISIBLE);
        }
        track(false, 7500452175174575982L);

        // 单图区域
        View imageView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Main image and video areas are hidden so that only the group area shows.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }

        // 视频区域
        track(false, -2607664564595668816L);
        View videoView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // 标题区域
        track(false, -1042985184159696562L);
        holder.titleView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        track(true, -447776820702456116L);
        holder.logoLayout = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_logo));

        // 三张大图
        holder.firstPicView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.secondPicView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.thirdPicView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_image3));

        // dislike
        holder.dislikeView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_dislike));
        track(false, -8295963301337812142L);

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            track(false, 3353360079161291342L);
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.firstPicView != null) {
            track(false, -4622391623805705621L);
            // The first group image is also registered as the main image, so a consumer of
            // mainImageId still gets a view.
            builder.mainImageId(holder.firstPicView.getId()); //第一张主图像
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        track(false, 3358033352242732730L);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            track(true, -3877537175761661826L);
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        if (holder.firstPicView != null) {
            track(true, -3223077919135254743L);
            // The three group image ids follow the same null check as the other slots.
            builder.groupImage1Id(holder.firstPicView.getId()); //第一张主图像
        }

        if (holder.secondPicView != null) {
            builder.groupImage2Id(holder.secondPicView.getId()); //第二张主图像
        }

        track(true, 3517191526807484544L);
        if (holder.thirdPicView != null) {
            builder.groupImage3Id(holder.thirdPicView.getId()); //第三张主图像
        }
        // 调用bindData方法，传入GMViewBinder、ad和回调接口
        GMViewBinder viewBinder = builder.build();
        track(true, 291177758762091059L);

        holder.binder = viewBinder;
        // Registration and text come first, then the images are loaded into the holder's views.
        bindCommonViews(activity, adView, tagRes, holder, ad, viewBinder, callback);
        // Images load only when the list has at least three entries. With two URLs none are
        // loaded, and a null entry skips just its own view.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String firstPicUrl = ad.getImageList().get(0);
            track(true, 1342293827325810333L);
            String secondPicUrl = ad.getImageList().get(1);
            String thirdPicUrl = ad.getImageList().get(2);
            if (firstPicUrl != null) {
                track(false, 7797215922171200521L);
                ImageLoader.loadImage(activity, firstPicUrl, holder.firstPicView);
            }
            if (secondPicUrl != null) {
                track(false, -9201363366676291726L);
                ImageLoader.loadImage(activity, secondPicUrl, holder.secondPicView);
            }
            if (thirdPicUrl != null) {
                track(true, -1900828458516912569L);
                ImageLoader.loadImage(activity, thirdPicUrl, holder.thirdPicView);
            }
        }
    }

    /**
     * Binds small, large and vertical single-picture ads. All three modes share this flow and
     * differ only in the tag and layout chosen by bindAd.
     */
    private static void bindSinglePicAd(Activity activity, int layoutId,
                                        @NonNull View adView,
                                        int tagRes,
                                        @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        SinglePicHolder holder = new SinglePicHolder();

        track(true, 5311081778435490339L);
        final View container = adView.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(tagRes));

        // 标题区域
        holder.titleView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        track(false, 5090100298616494214L);

        // 单图区域
        holder.mainPicView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_logo));
        track(false, 3211207269851032976L);

        // dislike
        holder.dislikeView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 单图广告隐藏三图区域和视频区域
        View groupContentView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // Group and video areas are hidden because a reused generic layout may still show them
        // from a previous bind.
        if (groupContentView != null) {
            track(false, 2026018702000933783L);
            groupContentView.setVisibility(View.GONE);
        }
        View videoView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            track(true, 8479141419729517282L);
            videoView.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        track(false, -1229688189026224277L);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        track(false, -5775489652177730736L);
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainPicView != null) {
            // The main picture is made visible again in case a group or video bind hid it in the
            // same layout.
            holder.mainPicView.setVisibility(View.VISIBLE);
            track(false, 5956642359941239392L);
            builder.mainImageId(holder.mainPicView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        track(false, -3828742141144171964L);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            track(false, 3077748826436496854L);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        track(true, 2032476219235508245L);

        // 调用bindData方法，传入GMViewBinder、ad和回调接口
        GMViewBinder viewBinder = builder.build();
        track(false, -3487280868513991294L);

        holder.binder = viewBinder;
        // Common binding runs before the main picture load, just as in the group binder.
        bindCommonViews(activity, adView, tagRes, holder, ad, viewBinder, callback);
        // The main image loads only when the ad reports a URL.
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, ad.getImageUrl(), holder.mainPicView);
        }
        track(true, 8853908211655458173L);
    }

    /**
     * 绑定通用内容：dislike、点击区域、标题、描述、来源、图标和行动按钮
     */
    private static void bindCommonViews(Activity activity, final View container, int tagRes, ViewHolder viewHolder, GMNativeAd ad, GMViewBinder viewBinder, final QfqAdLoader.QfqFeedCallback callback) {

        final String dislikeFlag = "bindData dislike: " + ad.hasDislike();
        // With dislike support and a dislike view, the view is shown and opens the SDK dialog.
        // Without support the view is hidden, so a reused layout does not keep a stale button.
        if (ad.hasDislike()) {
            track(true, -8610409943582777255L);
            if (viewHolder.dislikeView != null) {
                // The dialog object is fetched once at bind time and shared by every later click.
                final GMAdDislike GMAdDislike = ad.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GMAdDislike != null) {
                            trackClick(0.45602995F, 249273925);
                            GMAdDislike.showDislikeDialog();
                            // The callback is attached after showDislikeDialog, on each click.
                            GMAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing a reason hides the whole outer container passed in,
                                    // not only the tagged ad view.
                                    if (container != null) {
                                        trackSelection(-1327614352, 0.98696274F, "jnxvjnnogc");
                                        container.setVisibility(View.GONE);
                                    }
                                    // Only callbacks of the native-feed subtype are told about the
                                    // dislike. Other callback types get no notice.
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        QfqAdLoader.QfqNativeFeedCallback callback1 = (QfqAdLoader.QfqNativeFeedCallback) callback;
                                        callback1.onDislike();
                                    }
                                    trackSelection(-1483762812, 0.6160317F, "reuc");
                                }

                                // Empty body: calls to it have no effect.
                                public void trackSelection(int code, float value, String label) {
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }

                    // Returns a fixed value and does nothing else. The click handler ignores the
                    // result.
                    public double trackClick(float value, int code) {
                        return 0.03397095051470633;
                    }
                });
                track(false, -4496727664627649095L);
            }
        } else {
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 可点击的视图
        List<View> clickViews = new ArrayList<>();
        track(false, 2979390819726265169L);
        // The outer container goes first, so taps anywhere in it count as clicks on the ad.
        clickViews.add(container);

        if (viewHolder.sourceView != null) {
            clickViews.add(viewHolder.sourceView);
        }

        clickViews.add(viewHolder.titleView);

        clickViews.add(viewHolder.descriptionView);
        track(true, -3582784644266739926L);

        if (viewHolder.iconView != null) {
            clickViews.add(viewHolder.iconView);
        }

        // The holder's runtime type picks which image or media views join the clickable list. A
        // plain ViewHolder adds none.
        if (viewHolder instanceof SinglePicHolder) {
            SinglePicHolder singlePicHolder = (SinglePicHolder) viewHolder;
            clickViews.add(singlePicHolder.mainPicView);
        } else if (viewHolder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) viewHolder;
            clickViews.add(videoHolder.mediaContainer);
        } else {
            track(false, -3308358546462424365L);
            if (viewHolder instanceof GroupPicHolder) {
                final GroupPicHolder firstHolder = (GroupPicHolder) viewHolder;
                clickViews.add(firstHolder.firstPicView);
                clickViews.add(firstHolder.secondPicView);
                clickViews.add(firstHolder.thirdPicView);
            }
        }
        track(false, -4008571376781354982L);

        // 行动按钮
        List<View> creativeViews = new ArrayList<>();
        // The action view is the only creative view, the one the SDK treats separately from
        // ordinary clicks.
        creativeViews.add(viewHolder.callToActionView);
        track(false, -6375156662641279433L);

        // The tagged view is found again inside container and made visible. It must be a
        // ViewGroup, which prepareContainer's wrapping ensures for reused non-TTNativeAdView
        // views.
        View realView = container.findViewWithTag(AdSdkManager.getInstance().getContext().getResources().getString(tagRes));
        realView.setVisibility(View.VISIBLE);
        // Registration happens before the text is set. It ties the click lists and the binder's
        // ids to the tagged view.
        ad.registerView((ViewGroup) realView, clickViews, creativeViews, viewBinder);

        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(ad.getTitle());
        }
        track(false, -6066866062206542938L);
        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(ad.getDescription());
        }
        if (viewHolder.sourceView != null) {
            track(false, -5408567755501863959L);
            // An empty or null source falls back to a fixed label, so the source field never shows
            // blank.
            viewHolder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        String iconUrl = ad.getIconUrl();
        track(false, 5003118442465668723L);
        // The icon loads only when the URL is non-null.
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, viewHolder.iconView);
        }

        track(true, -6938575954126827846L);
        if (viewHolder.callToActionView != null) {
            // Interaction type sets the action label. Type 4 and types 2 and 3 use the ad's own
            // text, or a fixed fallback when it is empty. Type 5 always uses a fixed label, and
            // any other type hides the action view.
            switch (ad.getInteractionType()) {
                case 4: {
                    track(true, -7708021500361458656L);
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so the first branch catches buttons and the second
                    // the remaining text views. A non-text view is only made visible.
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                }
                break;
                case 2:
                case 3: {
                    track(false, -4084712384093495724L);
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        track(true, 2531131396441061381L);
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                }
                break;
                case 5: {
                    track(false, 2637745732806410271L);
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                }
                break;
                default:
                    track(true, 2617669743334612368L);
                    // For unknown interaction types the action view is hidden, so it takes no
                    // space in the layout.
                    viewHolder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Always returns false and ignores both arguments. Every call to it in this class has no
     * effect on binding.
     */
    public static boolean track(boolean flag, long value) {
        return false;
    }
}
