/*
 * Turns the base view's ExpressAdListener into an InterstitialAdCallback, passing show, click and
 * error through one to one. loadFeed does nothing but call setAdCode on the base view.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.listener.AdCallbacks;
import app.ads.view2.FeedAdView;

import ads.callbacks.ExpressAdLoader;

/** A feed ad view whose listener is an InterstitialAdCallback (show, click, error). */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(Context context) {
        super(context);
    }

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final AdCallbacks.InterstitialAdCallback callback) {
        // A null callback clears the base listener instead of wrapping null, so the forwarding
        // methods below never meet a null callback.
        setListener(callback == null ? null : new ExpressAdLoader.ExpressAdListener() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message go through unchanged.
                callback.onError(code, message);
            }
        });
    }

    /** Loads the feed ad of the given slot code. */
    public void loadFeed(String adCode) {
        setAdCode(adCode);
    }
}
