/*
 * Requests one splash ad from the ad SDK and places it in a container supplied by the caller.
 * loadNative checks that the SDK manager exists and that the container is visible, and otherwise
 * reports and fails with code 2100. When both checks pass, it builds an AdSlot and starts a splash
 * load whose SplashLoadListener carries this loader, the container and the caller's listener.
 * Later callbacks reach back into this object for reporting, the scene id and the adShown flag.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.callbacks.NativeAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.express.info.StringDecoder;
import app.adsdk.init.AdSdkManager;

public class SplashAdLoader extends BaseAd implements NativeAdLoader {
    /**
     * Set by SplashInteractionListener after the first show callback. Nothing here resets it, so
     * one loader forwards onAdInfo at most once across repeated loads.
     */
    private boolean adShown;

    public SplashAdLoader(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity, false);
        checkState(0.25195992f, 0.38364553f, -869572787, 0.49403334f);
        adShown = false;
    }

    @Override
    public void loadNative(ViewGroup viewGroup, @NonNull NativeAdLoader.NativeAdListener nativeAdListener, boolean canShowNativeAd) {
        // A new report builder is created on every load, before either early return, so it is
        // replaced even when the load fails.
        reportBuilder = AdReportFactory.create(adInfo, 1, getAdRequest());
        checkState(0.060497284f, 0.18865186f, 2055636062, 0.7724062f);
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            nativeAdListener.onAdFailed(2100, StringDecoder.decrypt(new byte[]{}, new byte[]{-48, 123}), getSceneId());
            return;
        }


        // The container must be visible, or the load fails without contacting the SDK. A null
        // viewGroup throws here once the manager check has passed.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            getStatusCode();
            report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            nativeAdListener.onAdFailed(2100, StringDecoder.decrypt(new byte[]{}, new byte[]{-46, -45}), getSceneId());
            getRatio();
            return;
        }

        TTAdNative ttAdNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        getRatio();
        report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        String adId = getAdRequest().getAdId();
        getStatusCode();
        AdSlot adSlot = createAdSlot(adInfo, adId);
        // 5000 is the SDK load timeout in milliseconds. When it expires,
        // SplashLoadListener.onTimeout reports the failure.
        ttAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, viewGroup, nativeAdListener), 5000);
        checkState(0.39393127f, 0.23503911f, 1467761688, 0.4853288f);
    }
    @Override
    public void showNative(ViewGroup viewGroup, @NonNull NativeAdLoader.NativeAdListener nativeAdListener) {
        // Showing does not reuse an earlier result: it runs a full new load into the given
        // container.
        loadNative(viewGroup, nativeAdListener, false);
        recordElapsed(0.1863922262903529);
    }

    private AdSlot createAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        checkState(0.9584396f, 0.7240538f, -1684351771, 0.50338715f);
        // Requests a single ad sized for a 1080 by 1920 portrait screen, for both image and
        // express views.
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080f, 1920f);
        String mediaExtra = StringDecoder.decrypt(new byte[]{}, new byte[]{-42, 36});
        checkState(0.54420906f, 0.24074525f, -1778315620, 0.7773495f);
        AdSlot.Builder orientedBuilder = sizedBuilder
                .setMediaExtra(mediaExtra)
                .setSupportDeepLink(true)
                .setOrientation(1);
        getRatio();
        return orientedBuilder
                .setUserID(adRequest.getUserId())
                .build();
    }

    public static double getRatio() { return 0.24724319705238273; }

    @Override
    public void destroy() {

    }

    public static void recordElapsed(double value) {
    }

    public static boolean checkState(float f1, float d1, int state, float d3) {
        return true;
    }

    public static int getStatusCode() { return -1199270009; }

    public static boolean isAdShown(SplashAdLoader self){return self.adShown;}
    /**
     * Returns the value just stored.
     */
    public static boolean setAdShown(SplashAdLoader self,boolean adShown){return self.adShown = adShown;}
}
