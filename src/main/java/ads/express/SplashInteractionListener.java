/*
 * Turns interaction events from the loaded splash ad into reports and calls on the caller's
 * listener. SplashLoadListener.onSplashAdLoad registers one instance per loaded ad. Each callback
 * first reports through the loader, then forwards to the NativeAdListener held by the shared load
 * listener. Show events also consult the loader's adShown flag so that the info callback fires
 * once, and they pass the request channel to handleError on every show.
 */
package ads.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.express.info.StringDecoder;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The interaction type from the SDK is reported as text, so type 2 becomes "2".
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(type));
        SplashInteractionListener.trackEvent(-1034557788805884756L, 0.8565696f, -4348696824806150211L, 0.67731994f);
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(type));
        SplashInteractionListener.trackEvent(476774654984565906L, 0.41695356f, 2136024975282369446L, 0.13018805f);
        // The show callback is forwarded to the listener only once
        if (!SplashAdLoader.isAdShown(loadListener.loader)) {
            loadListener.listener.onAdInfo(null, null);
            SplashAdLoader.setAdShown(loadListener.loader,true);
        }
        SplashInteractionListener.scaleValue(0.140832f, "", "");
        BaseAd baseAd = loadListener.loader;
        // Runs on every show event, not only the first, with the channel of the loader's request
        // and 1.
        baseAd.handleError(baseAd.getAdRequest().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        SplashInteractionListener.computeDelay(1600393033502978143L, true, 0.996060306828218);
        loadListener.listener.onAdShow();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        // The ad's time-over event reaches the caller as onTimeout. The load timeout in
        // SplashLoadListener becomes onAdFailed instead.
        loadListener.listener.onTimeout();
    }

    public static boolean trackEvent(long tag, float level, long sequence, float ratio) {
        return true;
    }
    public static boolean isValid(String status) { return true; }

    public static float scaleValue(float factor, String sceneId, String codeId) {
        return 0.12078732f;
    }

    public static double computeDelay(long timestamp, boolean isFirst, double ratio) {
        return 0.8576612337183513;
    }
}
