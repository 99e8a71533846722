package app.ads2;

import android.content.Context;

import app.calmenex.RewardAdManager;

/**
 * The risk-control manager that AdSdk.getAdLoader() hands out. load runs the device check for an
 * app key and reports its code (1 makes the main screen show the risk warning); no outside
 * service is asked here, so it reports RESULT_SUCCESS. The ad factories ask it before building an
 * ad (checkPermission, isLoading, isReady, isExpired: true stops the ad); configure records a limit
 * that the ad risk checks hit (PrireTraManager), after which checkPermission answers true.
 */
public class RewardAdStore implements RewardAdManager {

    private volatile boolean limitHit;
    private volatile boolean loading;
    private String placement;

    @Override
    public void destroy() {
        limitHit = false;
        loading = false;
        placement = null;
    }

    @Override
    public void load(Context context, String placement, LoadListener listener) {
        this.placement = placement;
        loading = false;
        if (listener != null) {
            listener.onStatus(LoadListener.RESULT_SUCCESS);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean checkPermission(boolean force) {
        return limitHit;
    }

    @Override
    public void configure(boolean force, String title, String area) {
        limitHit = true;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void show(Context context, String placement) {
    }

    @Override
    public boolean isExpired() {
        return false;
    }
}
