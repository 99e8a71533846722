/*
 * Contract for a rewarded-ad source. Callers load with a context, placement and listener, query
 * loading, readiness and expiry, then show or destroy.
 */
package app.calmenex;

import android.content.Context;

public interface RewardAdManager
{
    void destroy();

    void load(Context context, String placement, LoadListener listener);

    boolean isReady();

    boolean checkPermission(boolean force);

    void configure(boolean force, String title, String area);

    boolean isLoading();

    void show(Context context, String placement);

    boolean isExpired();

    /**
     * Receives the outcome of load as one of the three status codes declared here: 0 success, 1
     * failed, 2 cancelled.
     */
    public interface LoadListener
    {
        int RESULT_SUCCESS = 0;
        int RESULT_FAILED = 1;
        int RESULT_CANCELLED = 2;

        void onStatus(int status);
    }
}
