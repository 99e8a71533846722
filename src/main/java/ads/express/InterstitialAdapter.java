/*
 * Wraps an interstitial ad SDK object behind the banner-style loader interface and hands loading
 * and showing to an AdPreloader built per channel and ad id. The preloader receives this adapter
 * as its AdLoader, so load2, deliverAd and deliverError are the methods it can call back. load2
 * creates and loads an ATInterstitial and reports the result through the LoadCallback, deliverAd
 * shows a ready ad, and deliverError reports failures and forwards them. Two different SDK
 * listeners are used: the one set in load2 answers only load results, and deliverAd replaces it
 * before show so display, click, close and video-error events reach the caller's BannerAdListener.
 * Show and click events also fill the shared reportBuilder with the serving network's data.
 */
package ads.express;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.ad3.LogUtil;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.info.StringDecoder;
import remote.RemoteConfig;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.ConfigListener;

public class InterstitialAdapter extends BaseAd implements BannerAdLoader, ConfigListener, AdPreloader.AdLoader<ATInterstitial, BannerAdLoader.BannerAdListener> {
    /**
     * Built once in the constructor and used by both showBanner and onConfigUpdated.
     */
    private AdPreloader loader;
    /**
     * Every load2 call replaces this field, and the load listener reads the field, so it checks
     * whichever instance the latest load2 call created.
     */
    public ATInterstitial interstitial;

    public InterstitialAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        reportBuilder = AdReportFactory.create(request, 3, getAdRequest());
        // A null ad id becomes an empty string, so the preloader never receives null.
        loader = new AdPreloader<>(getAdRequest().getChannel(), 3, getAdRequest().getAdId() == null ? "" : getAdRequest().getAdId());
    }

    @Override
    public void showBanner(final ViewGroup container, @NonNull BannerAdLoader.BannerAdListener listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void onConfigUpdated(@NonNull RemoteConfig adConfig) {
        // Passes the updated remote config straight to the preloader together with this adapter.
        loader.enqueueDirect(this, adConfig);
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void load2(AdPreloader.LoadCallback<ATInterstitial> callback) {
        interstitial = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A load event alone is not enough: if the ad is not ready, the callback gets
                // error 12300 instead of the instance.
                if (interstitial != null && interstitial.isAdReady()) {
                    // The callback may be null, so each branch checks it before use.
                    if (callback != null) {
                        callback.onLoaded(getAdRequest().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onError3(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // The failure message is formatted from the SDK error code and its full error
                    // info.
                    callback.onError3(12300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo()));
                }

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        interstitial.load();
    }

    @Override
    public void deliverAd(ATInterstitial interstitial, BannerAdLoader.BannerAdListener listener) {
        // Checks the instance passed in, which shadows the field, so a preloaded ad is shown only
        // while the SDK still calls it ready.
        if (interstitial != null && interstitial.isAdReady()) {
            // Replaces the load-time listener before show, so display events go to this caller's
            // listener and not to the load callback.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            deliverError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void deliverError(int code, String message, BannerAdLoader.BannerAdListener listener) {
        // Every failure is reported before the listener hears of it.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            // The listener always gets 12300, whatever code the caller passed.
            listener.onError(12300, message);
        }
    }

    private ATInterstitialExListener createListener(final BannerAdLoader.BannerAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Fills the report with network data before report2 sends the click, so the report
                // carries platform, placement and ecpm.
                handleAdInfo(InterstitialAdapter.this, entity);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        , "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = entity.getShowId();
                String platform = SystemUtils.getCodeLabel(entity.getNetworkFirmId());
                // The request id is derived from the network label and the SDK show id.
                String requestId = resolveRequestId(platform, showId);
                PrireTraManager.getInstance().recordShow(requestId, 2, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = SystemUtils.getCodeLabel(entity.getNetworkFirmId());
                // Runs before reportEvent for the same reason as on click; the ecpm is read from
                // the SDK as text.
                handleAdInfo(InterstitialAdapter.this, entity);
                String requestId = resolveRequestId(platform, showId);
                PrireTraManager.getInstance().recordClick(requestId, 2, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        , "", requestId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    // Close only notifies the listener and sends no report.
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video playback errors go through deliverError, so they are reported and reach
                // the listener as onError with 12300.
                deliverError(12300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo()), listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Static entry point that lets the anonymous listeners reach the private reportAdInfo through
     * the adapter instance.
     */
    public static void handleAdInfo(InterstitialAdapter adapter, ATAdInfo entity) {
        adapter.reportAdInfo(entity);

    }

    // Fills the report with the serving network's platform, placement and ecpm when it still holds the default platform
    private void reportAdInfo(ATAdInfo entity) {
        // A null entity leaves the report untouched.
        if (entity == null) {
            return;
        }
        // Once a non-empty network label replaces the default platform, later calls skip this
        // block, so a click after a show keeps the values filled at show time. If the label is
        // empty, the platform stays default, and placement and ecpm are rewritten on each call.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{0, -106}).equals(reportBuilder.getPlatform())) {
            String platform = SystemUtils.getCodeLabel(entity.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            // Placement id and ecpm are set even when the platform label was empty.
            reportBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{-28, -109}));
        }
    }

}
