/*
 * Bridges the QfqConfigInterfaceLoader interface to three config sources: a shared
 * AbTestConfigLoader, and the PullUpAppConfig2 and AppJsonConfig singletons. Each fetch hands a
 * lambda to its source, which forwards the response unchanged when the listener is non-null. A
 * null listener makes the fetch still run but drops its result.
 */
package app.sdk.qfq.loader;

import app.config3.AbTestConfigLoader;
import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigLoaderImpl instance shares one A/B test loader and any state it
     * keeps.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int i, final QfqConfigInterfaceLoader.IConfigResponseListener iConfigResponseListener) {
        // The integer argument goes to fetchAbTest unchanged; the response is relayed without
        // inspection.
        abTestManager.fetchAbTest(i, response -> {
            if (iConfigResponseListener != null) {
                recordConfigFetch(false, -742280545035597945L);
                iConfigResponseListener.onResponse(response);
            }
        });
        recordConfigFetch(true, 4693402224799954730L);
    }

    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener iConfigResponseListener) {
        // Function config comes from the PullUpAppConfig2 singleton and is forwarded as received.
        PullUpAppConfig2.getInstance().fetch(response -> {
            if (iConfigResponseListener != null) {
                recordConfigFetch(false, -2566068318859646322L);
                iConfigResponseListener.onResponse(response);
            }
        });
        recordConfigFetch(true, -5048392496527919885L);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener iConfigResponseListener) {
        // Withdraw config comes from the AppJsonConfig singleton and is forwarded as received.
        AppJsonConfig.getInstance().fetch(response -> {
            if (iConfigResponseListener != null) {
                recordConfigFetch(false, 3157069272761083192L);
                iConfigResponseListener.onResponse(response);
            }
        });
        recordConfigFetch(false, 1117680952576783317L);
    }

    // Has no side effects; returns a fixed value.
    public static long recordConfigFetch(boolean z, long j) {
        return 6015121803837044403L;
    }
}
