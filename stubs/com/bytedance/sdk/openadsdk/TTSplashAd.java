// Stand-in for the Pangle (CSJ) ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk): a splash ad whose view
// (getSplashView()) is a plain full-size placeholder the app puts into its container. Once the interaction
// listener is set it reports, on the main looper, onAdShow then onAdTimeOver (the countdown ran out, i.e. the
// splash is over). Interaction type passed to the listener: a fixed 0 (the app never passes one).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Context context;
    private View splashView;
    private boolean shown;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StandIn.placeholder(context, 0, 0);
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return splashView;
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

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        if (listener == null || shown) {
            return;
        }
        shown = true;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(getSplashView(), 0);
                listener.onAdTimeOver();
            }
        });
    }
}
