// Stand-in for the Pangle (CSJ) ad SDK's TTNativeAd (com.bytedance.sdk.openadsdk): a self-rendered ad whose
// views the app builds. registerViewForInteraction reports onAdShow on the main looper once; clicks never come.
// getInteractionType() is a fixed 0 (the app never passes one; no download ad).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private boolean shown;

    TTNativeAd() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, final AdInteractionListener listener) {
        if (container == null || listener == null) {
            return;
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    return;
                }
                shown = true;
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    public int getInteractionType() {
        return 0;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }
}
