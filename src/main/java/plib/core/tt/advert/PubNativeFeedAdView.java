/*
 * Works the same way as PubFeedAdView, but for a FeedAdCallback, whose show event takes a view.
 * The outer instance is passed there, so the callback gets the ad view itself.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.listener.AdCallbacks;
import app.ads.view2.FeedAdView;

import ads.callbacks.ExpressAdLoader;

/** A native feed ad view whose listener is a FeedAdCallback; a shown ad is passed as this view. */
public class PubNativeFeedAdView extends FeedAdView {

    public PubNativeFeedAdView(Context context) {
        super(context);
    }

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final AdCallbacks.FeedAdCallback callback) {
        // For a null callback, the base listener is set to null rather than to a wrapper.
        setListener(callback == null ? null : new ExpressAdLoader.ExpressAdListener() {
            @Override
            public void onAdShow() {
                // PubNativeFeedAdView.this is passed, not the anonymous listener, since the
                // callback needs the view that showed.
                callback.onAdShow(PubNativeFeedAdView.this);
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }
}
