// Stand-in for the vivo ad SDK's splash ad (the app imports it renamed as ads.splash.view.SplashView). No network is
// reached: show hands a plain placeholder view to onSplashView, then reports shown and time over on the main looper
// (onError without activity / position id); cancel stops what is still pending. The price is never passed in: fixed 0.
package ads.splash.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import ads.splash.SplashError;
import ads.splash.SplashParams;

public class SplashView {

    private final Activity activity;
    private final SplashViewListener listener;
    private final SplashParams params;
    private boolean cancelled;

    public SplashView(Activity activity, SplashViewListener listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void show() {
        cancelled = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || params == null || TextUtils.isEmpty(params.getPositionId())) {
            final SplashError error = activity == null
                    ? new SplashError(402110, "activity is null")
                    : new SplashError(402111, "position id is empty");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled && listener != null) {
                        listener.onError(error);
                    }
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    listener.onSplashView(new View(activity));
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    listener.onAdShow();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    listener.onAdTimeOver();
                }
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public int getPrice() {
        return 0;
    }
}
