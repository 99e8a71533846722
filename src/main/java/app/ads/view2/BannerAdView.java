/*
 * Hosts a banner ad in a RelativeLayout and reloads it on a timer. loadAd limits itself with
 * lastLoadTime and intervalMillis. On first use it creates the banner through the ad factory, then
 * displays it into this view and schedules the next load on a main-looper handler. A lifecycle
 * observer on the hosting FragmentActivity restarts loading on resume and drops pending reloads on
 * pause. Detaching clears the handler, unregisters the observer and calls destroySplash on the
 * banner. The optional Callback2 gets true only when the ad reports it was shown.
 */
package app.ads.view2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.R;

import ads.config.model.AdRequest;

import ad.adapter.DisplayUtils;

import ads.reward.AdUtils;

import ads.callbacks.AdSdk;
import ads.callbacks.BannerAd;

public class BannerAdView extends RelativeLayout {

    private BannerAd adView;
    private Callback2 callback;
    private LifecycleEventObserver lifecycleObserver;
    private final Handler handler;
    private final String adCode;
    /**
     * Uptime in ms of the last display call. Zero means nothing has loaded yet, or resetLoadTime
     * cleared it, and lets the next loadAd display at once.
     */
    private long lastLoadTime;
    /**
     * Minimum gap in ms between displays, from qfq_interval with a default of 30000. It is also
     * the delay before the next reload is posted.
     */
    private long intervalMillis;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The handler runs on the main looper, so reposted loadAd calls run on the UI thread;
        // removeCallbacksAndMessages(null) clears every pending reload posted to it.
        handler = new Handler(Looper.getMainLooper());
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        final boolean autoLoadAd = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        // Auto-loading runs inside the constructor with lastLoadTime still zero, so it is not
        // throttled, but it does nothing unless the context is a FragmentActivity.
        if (autoLoadAd) {
            loadAd();
        }
    }

    /**
     * Resume calls loadAd, which either displays now or reposts itself for the rest of the
     * interval. Pause removes pending reloads so none runs while paused.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the observer again after onDetachedFromWindow cleared it, but only once a
        // banner exists, since loadAd registers it on first creation.
        if (adView != null && lifecycleObserver == null && getContext() instanceof FragmentActivity) {
            lifecycleObserver = this::onLifecycleEvent;
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are removed first so none calls display on a banner that is being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (adView != null) {
            adView.destroySplash();
        }
        super.onDetachedFromWindow();
    }

    /**
     * A new interval takes effect at once through the throttle check. Example: lastLoadTime 10000,
     * now 15000 and interval 8000 repost loadAd in 3000 ms.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        loadAd();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public interface Callback2 {
        void onResult(boolean isAdShow);
    }

    public void loadAd() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Example: with interval 30000, a call 12000 ms after the last display reposts itself for
        // the remaining 18000 ms instead of loading.
        if (lastLoadTime != 0 && (uptimeMillis - lastLoadTime < intervalMillis)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, (lastLoadTime + intervalMillis - uptimeMillis));
            return;
        }
        final Context context = getContext();
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        if (activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }
        // The banner is created once per view and requested at screen width with a height of 0.
        if (adView == null) {
            final Context applicationContext = activity.getApplicationContext();
            int screenWidth = DisplayUtils.getScreenWidth(applicationContext);
            final AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(AdUtils.getDeviceInfo())
                    .build();
            adView = AdSdk.getAdFactory().createBanner(adRequest, activity);
            // Only one lifecycle observer is kept at a time, even if the ad is created again.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // If createBanner returns null, the callback gets false and no reload is scheduled.
        if (adView == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // The time is stamped before display, so the throttle counts from the start of this
        // display.
        lastLoadTime = SystemClock.uptimeMillis();
        // The same banner object is reused, so its previous display is destroyed before display is
        // called again.
        adView.destroySplash();
        adView.display(BannerAdView.this, new BannerAd.BannerListener() {
            @Override
            public void onLoaded() {
                // A load alone reports false; only onAdShow reports true.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });

        // Any earlier pending reload is replaced by one a full interval away, so the banner
        // refreshes on a fixed cycle while attached and resumed.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    /**
     * Cancels pending reloads and clears the throttle, so the next loadAd displays immediately.
     */
    public void resetLoadTime() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }
}
