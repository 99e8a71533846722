/*
 * Loads and shows a rewarded video ad through VideoAdView, relaying its callbacks to a
 * RewardAdListener. A request starts the base timeout, builds a video request with back-URL info,
 * and creates the view. Because onAdReady calls showAd, one load both loads and shows the ad. The
 * activity tracker is released when the ad is shown or fails, or when the base timeout fires.
 */
package ads.express;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.callbacks.RewardAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.request.AdError;
import ads.request.VideoRequest;
import ads.video.VideoAdListener;
import ads.video.VideoAdView;
import app.info.StringDecoder;

public class RewardVideoAd extends BaseAd implements RewardAdLoader {

    private VideoAdView videoAd;

    public RewardVideoAd(AdRequest adInfo, AdInfo adRequest, String sceneId, Activity activity) {
        super(adInfo, adRequest, sceneId, activity, true);
        // The base class reports nothing while reportBuilder is null, so it is assigned here,
        // right after construction.
        reportBuilder = AdReportFactory.create(adInfo, 4, getAdRequest());
    }

    public static void disposeInstance(RewardVideoAd ad) {
        // Static access to the private release, used from the anonymous listener on failure.
        ad.release();
    }

    private void release() {
        if (adContainer != null) {
            adContainer.release();
        }
    }

    public static VideoAdView getVideoAd(RewardVideoAd ad) {
        return ad.videoAd;
    }

    @Override
    public void loadRewardAd(@NonNull RewardAdListener listener) {
        // Loading goes through the same path as showing, with defaultCloseVisible false.
        showRewardAd(listener, false);
    }

    @Override
    public void showRewardAd(@NonNull RewardAdListener listener, boolean defaultCloseVisible) {
        // Started before loading, so the tracker is released within ten seconds even if no
        // callback arrives.
        startTimeout();
        String slotId = getAdRequest().getAdId();
        VideoRequest.Builder builder = new VideoRequest.Builder(slotId);

        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{-123, -17});
        String btnName = StringDecoder.decode(new byte[]{}, new byte[]{97, -114});
        BackUrlInfo model = new BackUrlInfo(backUrl, btnName);
        builder.setBackUrlInfo(model);

        VideoRequest videoRequest = builder.build();
        // Replaces any earlier view held by this instance; callbacks read the current view through
        // getVideoAd.
        videoAd = new VideoAdView(getActivity(), videoRequest, new VideoAdListener() {
            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a String by appending an empty string.
                listener.onAdShow(getVideoAd(RewardVideoAd.this).getPrice() + "");
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getAdRequest().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdFailed(AdError error) {
                // Releases the tracker before the listener hears of the failure; the two trailing
                // arguments are sent as empty strings.
                disposeInstance(RewardVideoAd.this);
                listener.onAdFailed(error.getCode(), error.getMessage(), "", "");
            }
        });
        videoAd.load();
    }


    public void showAd() {
        // Does nothing until showRewardAd has created a view; the tracker is released before
        // showing on the current activity, which may be null.
        if (videoAd != null) {
            release();
            videoAd.show(getActivity());
        }
    }
}
