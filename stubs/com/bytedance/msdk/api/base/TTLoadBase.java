// Stand-in for GroMore's TTLoadBase (com.bytedance.msdk.api.base): the common base of the load
// objects (reward, full video, interstitial-full, banner, splash, unified native). No ad service:
// it checks the request (ad unit id and activity/context), posts callbacks to the main looper and
// keeps the best-eCPM info of a successful load (see GMAdEcpmInfo for the values).
package com.bytedance.msdk.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adUnitId;
    private GMAdEcpmInfo bestEcpm;
    private boolean destroyed;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    protected Context getContext() {
        return context;
    }

    protected String getAdUnitId() {
        return adUnitId;
    }

    /** The error the SDK reports for a request without ad unit id or activity, else null. */
    protected AdError checkRequest() {
        if (adUnitId == null || adUnitId.length() == 0) {
            return new AdError(40001, "ad unit id is null or empty");
        }
        if (context == null) {
            return new AdError(40002, "activity is null");
        }
        return null;
    }

    protected void markLoaded() {
        bestEcpm = new GMAdEcpmInfo(adUnitId);
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    protected void markDestroyed() {
        destroyed = true;
    }

    /** Runs the step on the main looper, unless the ad has been destroyed by then. */
    protected void postToMain(final Runnable step) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    step.run();
                }
            }
        });
    }
}
