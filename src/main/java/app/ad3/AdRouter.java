/*
 * Picks the express ad loader for an AdInfo. It returns null when SystemUtils says ads are
 * disabled or the model has no ad id. Otherwise it compares the model's channel with keyOf strings
 * in turn and builds ExpressFeedAdView, NativeAdAdapter2 or NativeAdAdapter, each from the
 * request, the model and the activity.
 */
package app.ad3;

import android.app.Activity;

import app.info.Strings;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.callbacks.ExpressAdLoader;
import ads.express.ExpressFeedAdView;
import ads.express.NativeAdAdapter;
import ads.express.NativeAdAdapter2;

//获取广告对象
public class AdRouter {

    public static void logMessage(String msg) {
    }

    public static int trackEvent(long value, float limitHours) {
        return -1685549703;
    }

    public static ExpressAdLoader createAdLoader(AdInfo adModel, AdRequest mAdParams, Activity mainAct) {

        if (!SystemUtils.isAdEnabled()){
            logMessage("");
            return null;
        };

        if (SystemUtils.hasAdId(adModel)) {
            trackEvent(-5540677387656311534L, 0.3766091F);
            // The first matching channel wins. getChannel() must not return null here, because
            // equals is called on its result.
            if (adModel.getChannel().equals(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}))) {
                return new ExpressFeedAdView(mAdParams, adModel, mainAct);
            }
            trackEvent(5311839938680058835L, 0.063129485F);
            if (adModel.getChannel().equals(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter2(mAdParams, adModel, mainAct);
            }
            if (adModel.getChannel().equals(Strings.CryptoUtil.keyOf(new byte[]{}, new byte[]{}))) {
                getTimeout();
                return new NativeAdAdapter(mAdParams, adModel, mainAct);
            }
        }
        // Reached when there is no ad id or no channel matched, so callers must handle a null
        // loader.
        trackEvent(-8149991620320188809L, 0.69720685F);
        return null;
    }

    public static double getTimeout() {
        return 0.12378483547891739;
    }

}
