// Stand-in for the Pangle (CSJ) ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk): an express (template)
// feed, banner or interaction ad. render() reports onRenderSuccess on the main looper with a plain placeholder
// view (getExpressAdView(); sized from the slot's express view size in dp) and reports onAdShow once that view
// is in a parent or attached to a window. showInteractionExpressAd(activity) reports onAdShow then onAdDismiss.
// getInteractionType() is a fixed 0 (the app never passes one; no download ad). Dislike is never triggered.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private final AdSlot slot;
    private View expressView;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public View getExpressAdView() {
        if (expressView == null && context != null) {
            expressView = StandIn.placeholder(context,
                    slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return expressView;
    }

    public int getInteractionType() {
        return 0;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The activity is ignored and the callback is only stored here, while the SDK uses that
     * activity to show its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDownloadListener(final TTAppDownloadListener listener) {
        if (listener != null) {
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    listener.onIdle();
                }
            });
        }
    }

    public void render() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                ExpressAdInteractionListener listener = interactionListener;
                if (destroyed || listener == null) {
                    return;
                }
                View view = getExpressAdView();
                listener.onRenderSuccess(view,
                        slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
                if (view.getParent() != null) {
                    StandIn.post(new Runnable() {
                        @Override
                        public void run() {
                            reportShow();
                        }
                    });
                }
            }
        });
    }

    /** Shows the interaction (pop-up) ad: reports shown, then dismissed. */
    public void showInteractionExpressAd(Activity activity) {
        if (activity == null) {
            return;
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || shown) {
                    return;
                }
                reportShow();
                ExpressAdInteractionListener listener = interactionListener;
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        dislikeCallback = null;
    }

    private void reportShow() {
        ExpressAdInteractionListener listener = interactionListener;
        if (destroyed || shown || listener == null) {
            return;
        }
        shown = true;
        listener.onAdShow(getExpressAdView(), getInteractionType());
    }
}
