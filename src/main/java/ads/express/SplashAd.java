/*
 * Shows a splash ad inside a container supplied by the caller. The constructor creates a type-1
 * report builder and builds the splash parameters once: ad id, a timeout of 5000, app name and
 * version, back-url info and ad type 1. loadNative checks the container, creates a SplashView
 * whose listener forwards its events to the caller's NativeAdListener, keeps that view for destroy
 * and price lookups, and shows it. showNative is loadNative with the reward flag false.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.callbacks.NativeAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.splash.SplashError;
import ads.splash.SplashParams;
import ads.splash.view.SplashView;
import ads.splash.view.SplashViewListener;
import app.info.StringDecoder;
import app.ad3.SystemUtils;

public class SplashAd extends BaseAd implements NativeAdLoader {
    /**
     * Built once in the constructor and reused by every loadNative call.
     */
    private SplashParams adRequest2;
    /**
     * Most recent splash view; null until the first load, replaced by each load and cancelled by
     * destroy.
     */
    private SplashView splashAd;

    public SplashAd(AdRequest adRequest, AdInfo adInfo, String tag, Activity act) {
        super(adRequest, adInfo, tag, act, false);
        reportBuilder = AdReportFactory.create(adRequest, 1, getAdRequest());
        buildRequest();
    }

    private void buildRequest() {
        String adId = getAdRequest().getAdId();
        SplashParams.Builder build = new SplashParams.Builder(adId);
        build.setTimeout(5000);
        String appName = SystemUtils.getAppName(getActivity());
        build.setAppName(appName);
        String appVer = SystemUtils.getVersionName(getActivity());
        build.setAppVersion(appVer);
        String bak1 = StringDecoder.decode(new byte[]{}, new byte[]{36, -90});
        String bak2 = StringDecoder.decode(new byte[]{}, new byte[]{-101, 97});
        build.setBackUrlInfo(new BackUrlInfo(bak1, bak2));
        build.setAdType(1);
        // Every setter must run before build, since later calls to the builder do not reach
        // adRequest2.
        this.adRequest2 = build.build();
    }

    @Override
    public void destroy() {
        // Calling destroy before any load does nothing, because the view is still null.
        if (splashAd != null) {
            splashAd.cancel();
        }
    }

    @Override
    public void loadNative(ViewGroup vg, @NonNull final NativeAdLoader.NativeAdListener listener, boolean reward) {
        // A null or non-visible container fails with code 2100 before any view is made; only the
        // non-visible case also sends a report.
        if (vg == null) {
            listener.onAdFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{-84, 37}), getSceneId());
            return;
        }
        if (vg.getVisibility() != View.VISIBLE) {
            report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{-86, -74}), getSceneId());
            return;
        }

        SplashView splashVew = new SplashView(getActivity(),
                new SplashViewListener() {

                    @Override
                    public void onSplashView(@NonNull View view) {
                        // The container is cleared first, so the splash view is its only child.
                        vg.removeAllViews();
                        vg.addView(view);
                    }

                    @Override
                    public void onAdShow() {
                        // The price comes from the stored view through getSplashAd and is turned
                        // into a string by concatenation, e.g. 12 becomes "12".
                        listener.onAdInfo(getAdRequest().getAdId(), SplashAd.getSplashAd(SplashAd.this).getPrice() + "");
                    }

                    @Override
                    public void onAdSkip() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onTimeout();
                    }

                    @Override
                    public void onError(@NonNull SplashError error) {
                        listener.onAdFailed(error.getCode(), error.getMessage(), getSceneId());
                    }
                }, adRequest2);
        // Stored before show is called, so callbacks fired during show and a later destroy can
        // reach the view.
        this.splashAd = splashVew;
        this.splashAd.show();
    }

    @Override
    public void showNative(ViewGroup vg, @NonNull NativeAdLoader.NativeAdListener listener) {
        loadNative(vg, listener, false);
    }

    /**
     * Static accessor that the anonymous listener uses to read the private view field.
     */
    public static SplashView getSplashAd(SplashAd ad) {
        return ad.splashAd;
    }

}
