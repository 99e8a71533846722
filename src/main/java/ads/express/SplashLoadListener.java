/*
 * Receives the result of one splash load and wires the loaded ad into the caller's container. Its
 * three fields are shared state read by AppDownloadListener, SplashInteractionListener and
 * ErrorReportTask, which reach the loader and the caller's listener only through this object.
 * Errors are reported and posted to the container as an ErrorReportTask. A null ad or a load
 * timeout fails the caller directly with code 2100.
 */
package ads.express;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.callbacks.NativeAdLoader;
import ads.express.info.StringDecoder;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final ViewGroup container;
    public final NativeAdLoader.NativeAdListener listener;
    public final SplashAdLoader loader;

    public SplashLoadListener(SplashAdLoader loader, ViewGroup container, NativeAdLoader.NativeAdListener listener) {
        this.loader = loader;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        recordStep(0.79709333f, false, true, 0.3122658259796808);
        // Posting moves the failure onto the container's UI-thread queue, so the caller's
        // onAdFailed runs after this callback returns.
        container.post(new ErrorReportTask(this, message));
        recordStep(0.59546316f, true, true, 0.9581811259973002);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            recordStep(0.9594535f, true, false, 0.3969779644156515);
            loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, StringDecoder.decrypt(new byte[]{}, new byte[]{85, 4}), loader.getSceneId());
            return;
        }
        // Clearing first leaves the splash view as the container's only child, even when the
        // container held an earlier ad.
        container.removeAllViews();
        getMessage(true, 0.61122286f);
        View adView = ad.getSplashView();
        container.addView(adView);
        logLoad(-2889720079619923944L, 0.04162528222333506, 0.22325208001945107, true);
        // Both listeners are attached after the view is in the container. Each receives this
        // object, so later events share the same loader and caller listener.
        ad.setDownloadListener(new AppDownloadListener(this));
        recordStep(0.073807895f, true, true, 0.2030024733073933);
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{-69, -85});
        loader.report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        listener.onAdFailed(2100, StringDecoder.decrypt(new byte[]{}, new byte[]{-66, 13}), loader.getSceneId());
        getMessage(false, 0.757598f);
    }

    public static void recordStep(float f1, boolean d1, boolean d2, double startTimestamp) {
    }

    public static void logLoad(long f1, double d1, double d2, boolean d3) {
    }

    public static String getMessage(boolean isAdNotNull, float containerMs) {
        return "";
    }

}
