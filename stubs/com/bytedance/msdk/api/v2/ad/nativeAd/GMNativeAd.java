// Stand-in for GroMore's GMNativeAd (com.bytedance.msdk.api.v2.ad.nativeAd): one loaded native ad.
// No ad service. It counts as an express ad when the app set a GMNativeExpressAdListener: render()
// then makes a plain placeholder view (getExpressView) and reports render success with the slot's
// size. A self-rendered ad reports shown when the root given to registerView is on a window; the
// placeholder or registered views report clicks. Creative values are fixed neutral ones: image
// mode 3 (one large image), interaction type -1, "" texts, no icon/image URLs, no dislike;
// eCPM info values are those of GMAdEcpmInfo.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final GMAdSlotNative adSlot;
    private final GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private GMViewBinder viewBinder;
    private View expressView;
    private boolean shown;

    GMNativeAd(Context context, String adUnitId, GMAdSlotNative adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.bestEcpm = new GMAdEcpmInfo(adUnitId);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return listener instanceof GMNativeExpressAdListener;
    }

    public void render() {
        if (!isExpressAd()) {
            return;
        }
        if (expressView == null) {
            FrameLayout view = new FrameLayout(context);
            view.setContentDescription("native ad placeholder");
            watchForShow(view);
            listenForClicks(view);
            expressView = view;
        }
        final float width = adSlot == null ? 0f : adSlot.getWidth();
        final float height = adSlot == null ? 0f : adSlot.getHeight();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GMNativeAdListener l = listener;
                if (l instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) l).onRenderSuccess(width, height);
                }
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup root, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder viewBinder) {
        this.viewBinder = viewBinder;
        List<View> tappable = new ArrayList<>();
        if (clickViews != null) {
            tappable.addAll(clickViews);
        }
        if (creativeViews != null) {
            tappable.addAll(creativeViews);
        }
        for (View view : tappable) {
            if (view != null) {
                listenForClicks(view);
            }
        }
        if (root != null) {
            watchForShow(root);
        }
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike() {
            private GMDislikeCallback callback;

            @Override
            public void showDislikeDialog() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onShow();
                        }
                    }
                });
            }

            @Override
            public void setDislikeCallback(GMDislikeCallback callback) {
                this.callback = callback;
            }
        };
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public int getAdImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return -1;
    }

    public String getActionText() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    private void listenForClicks(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GMNativeAdListener l = listener;
                if (l != null) {
                    l.onAdClick();
                }
            }
        });
    }

    private void watchForShow(View view) {
        if (view.isAttachedToWindow()) {
            reportShown();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void reportShown() {
        if (shown) {
            return;
        }
        shown = true;
        showEcpm = bestEcpm;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GMNativeAdListener l = listener;
                if (l != null) {
                    l.onAdShow();
                }
            }
        });
    }
}
