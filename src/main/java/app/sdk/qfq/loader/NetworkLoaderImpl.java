/*
 * Bridges QfqNetworkLoader requests onto one shared RewardManager. GET-style calls go to its get
 * method and POST-style calls to its put method. Each call wraps the caller's QfqNetworkCallback
 * in an AdService.AdResponseListener that forwards the error string or JSON response unchanged.
 * All requests share the static RewardManager held in Singleton.
 */
package app.sdk.qfq.loader;

import org.json.JSONObject;

import ads.reward.AdService;
import ads.reward.RewardManager;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String cid, String scene, JSONObject dataInfo, final QfqNetworkCallback callback) {
        // The cid, scene and dataInfo arguments are handed to the manager as given, and the result
        // comes back asynchronously through the listener below.
        Singleton.INSTANCE.get(cid, scene, dataInfo, new AdService.AdResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // A null callback is allowed: the response is then dropped and nothing is thrown.
                if (callback != null) {
                    computeRatio(1593317164, true, -6821172803387202962L, 0.77384657F);
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                // This call sits outside the null check, so it runs on every successful response,
                // and its result is discarded.
                computeRatio(-767210148, true, 2199328026379804669L, 0.5953908F);
            }
            public static String buildLabel(int offset, double theta) {
                return "lfkdrjwib";
            }

            public static double computeRatio(int offset, boolean config, long sequenceId, float seed) {
                return 0.6157190161400368;
            }
        });

        constantFlag(0.97110665F, 0.5946197F, 0.810467F);
    }

    @Override
    public void postQfqDataWithPath(String cid, String scene, JSONObject dataInfo, final QfqNetworkCallback callback) {
        // Mirrors the GET path but sends through put, with the same null-callback handling and
        // unchanged forwarding of error and response.
        Singleton.INSTANCE.put(cid, scene, dataInfo, new AdService.AdResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    computeTimestamp(true, false, 0.08141106270015475, false);
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                computeTimestamp(false, true, 0.009091349892534573, true);
            }

            public static String buildTag() {
                return "vmo";
            }

            public static float computeScore(double length, String seed, long offset) {
                return 0.49434674F;
            }

            public static long computeTimestamp(boolean params, boolean config, double value, boolean direction) {
                return -8856228270198471974L;
            }

        });

        doNothing();
    }

    /**
     * The private constructor blocks instances, so the class serves only as a holder for the
     * shared manager.
     */
    public static class Singleton {
        private Singleton() {
        }

        /**
         * Created once when Singleton is first touched and reused by every request. The field is
         * public and not final, so any code that reassigns it redirects all later calls.
         */
        public static RewardManager INSTANCE = new RewardManager();

        public static String buildKey(double angle, double theta, int version, String tag) {
            return "sufjwmnnky";
        }

        public static String buildName(boolean distance, boolean isStable, long index) {
            return "hjkrlmhvu";
        }

        public static float computeWeight() {
            return 0.4923548F;
        }

    }

    public static int computeHash(String tag) {
        return 1194161475;
    }

    public static long constantLong(int length, boolean amplitude, boolean depth, boolean config) {
        return 4487109780325533008L;
    }

    public static boolean constantFlag(float tau, float theta, float delta) {
        return false;
    }

    public static void doNothing() {
    }
}
