package app.ads.view;

import android.app.Activity;
import android.widget.RelativeLayout;

import ads.callbacks.AdSdk;
import ads.callbacks.BannerAd;
import ads.config.model.AdRequest;
import ads.reward.AdUtils;
import app.advert.model.AdvertInfo;

/**
 * Banner ad floating over an H5 page at the position the page asked for (posX / posY in dp); the
 * banner is created and shown once a listener is set, and its events reach that listener.
 */
public class InteractionAdFloatView extends RelativeLayout {
    private final Activity activity;
    private final AdvertInfo advert;
    private BannerAd bannerAd;

    public InteractionAdFloatView(Activity activity, AdvertInfo advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int margin = (int) (advert.margin * density);
        setPadding(margin, 0, margin, 0);
        setX(advert.posX * density);
        setY(advert.posY * density);
    }

    public void setListen(BannerAd.BannerListener listener) {
        if (bannerAd != null) {
            bannerAd.destroySplash();
        }
        AdRequest request = new AdRequest.Builder().adCode(advert.adCode)
                .adViewAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .userId(AdUtils.getCachedUserId())
                .build();
        bannerAd = AdSdk.getAdFactory().createBanner(request, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(-1, null);
            }
            return;
        }
        bannerAd.display(this, listener);
    }
}
