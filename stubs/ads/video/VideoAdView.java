// Stand-in for the vivo ad SDK's reward video ad (the app imports it renamed as ads.video.VideoAdView). No network is
// reached: load reports ready on the main looper (onAdFailed without activity / position id); show reports shown,
// reward verified, then closed. The price is never passed in: fixed 0.
package ads.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.request.AdError;
import ads.request.VideoRequest;

/**
 * The ready flag is set only by a load that succeeds and is cleared by each show, so a second show
 * without a new load fails with 402112. The checks in load run when the posted task runs, not when
 * load is called, so ready is still false right after load returns.
 */
public class VideoAdView {

    private final Activity activity;
    private final VideoRequest request;
    private final VideoAdListener listener;
    private boolean ready;

    public VideoAdView(Activity activity, VideoRequest request, VideoAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    ready = false;
                    fail(new AdError(402110, "activity is null"));
                    return;
                }
                if (request == null || TextUtils.isEmpty(request.getPositionId())) {
                    ready = false;
                    fail(new AdError(402111, "position id is empty"));
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        });
    }

    public void show(Activity showActivity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (showActivity == null || !ready) {
            final AdError error = showActivity == null
                    ? new AdError(402110, "activity is null")
                    : new AdError(402112, "ad is not ready");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fail(error);
                }
            });
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    public int getPrice() {
        return 0;
    }

    private void fail(AdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }
}
