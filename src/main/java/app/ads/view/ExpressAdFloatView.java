/*
 * Sizes and places itself once, in the constructor, from the AdvertInfo it is given. Loading
 * starts only in setListen. The adapter's callbacks read the listener field at event time and pass
 * show, click and error on to it.
 */
package app.ads.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.callbacks.ExpressAdLoader;
import app.advert.model.AdvertInfo;
import app.ads.loader.facade.AdFacade;
import app.ads3.AdEventAdapter;
import app.ads3.AdRequestBuilder;

/**
 * Feed ad floating over an H5 page at the position the page asked for (posX / posY in dp); the
 * ad loads once a listener is set, and show, click and error reach that listener.
 */
public class ExpressAdFloatView extends FrameLayout {
    private final Activity activity;
    private final AdvertInfo advert;
    private ExpressAdLoader.ExpressAdListener listener;

    public ExpressAdFloatView(Activity activity, AdvertInfo advert) {
        super(activity);
        this.activity = activity;
        this.advert = advert;
        // Page positions are in dp, so each is multiplied by the density: a posX of 20 at density
        // 3 puts the view at x = 60 px.
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The cast truncates, so a margin of 5 dp at density 1.5 gives 7 px rather than 7.5.
        int margin = (int) (advert.margin * density);
        setPadding(margin, 0, margin, 0);
        setX(advert.posX * density);
        setY(advert.posY * density);
    }

    public void setListen(ExpressAdLoader.ExpressAdListener listener) {
        // Each call starts another feed load into this container. Because the field is read when
        // events fire, the latest listener hears the events of every load.
        this.listener = listener;
        AdRequestBuilder builder = new AdRequestBuilder().setContainer(this).setSlotId(advert.adCode);
        AdFacade.loadFeed(activity, builder, new AdEventAdapter() {
            @Override
            public void onAdShow() {
                // super runs first so AdEventAdapter's own handling still happens before the event
                // is forwarded.
                super.onAdShow();
                // Passing a null listener still loads the ad, but nobody is told of its events.
                if (ExpressAdFloatView.this.listener != null) {
                    ExpressAdFloatView.this.listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (ExpressAdFloatView.this.listener != null) {
                    ExpressAdFloatView.this.listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (ExpressAdFloatView.this.listener != null) {
                    ExpressAdFloatView.this.listener.onError(code, msg);
                }
            }
        });
    }
}
