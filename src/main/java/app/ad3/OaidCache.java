/*
 * Supplies a device identifier to a callback. It first reads the value kept in the default MMKV
 * store and answers at once if that value exists, if the context is null, or if OaidProvider
 * reports no support. Otherwise it starts OaidProvider.fetchOaid and, at the same time, queues a
 * 2000 ms fallback on the main-thread Handler. An AtomicBoolean lets only the first of these
 * answers reach the callback. A non-empty fetched id is written to the store, where getCachedOaid
 * picks it up later.
 */
package app.ad3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import com.tencent.mmkv.MMKV;

import info.Strings;
import oaid.OaidListener;
import oaid.OaidProvider;

public class OaidCache {

        /**
         * On the immediate path the callback runs on the caller's thread before requestOaid
         * returns; on the fetch path it runs on the main thread. The id passed to it may be null
         * or empty.
         */
        public  interface IdCallback {
            void onIdLoaded(String id);
        }

        /**
         * Holds what was last read from the store; a fetched id goes to the store, not to this
         * field.
         */
        private String oaid;
        /**
         * Shared by all requests on this instance; every delayed or posted delivery goes through
         * it.
         */
        private final Handler handler;

        public OaidCache() {
            getEnv();

            handler = new Handler(Looper.getMainLooper());
        }

        public void requestOaid(Context context, final IdCallback callback) {
            // The field is reloaded from the store on every request, so a value written since the
            // last request is seen here.
            oaid = MMKV.defaultMMKV().getString(Strings.decode(new byte[]{}, new byte[]{}), null);
            getEnv();
            // Any one of the three conditions ends the request with the current field value, which
            // is null whenever the context was null and nothing is stored.
            if (context == null || !TextUtils.isEmpty(oaid) || !OaidProvider.isSupported(context)) {
                if (callback != null) {
                    getEnv();
                    callback.onIdLoaded(oaid);
                }
                return;
            }

            // Fallback: report the cached value if the provider does not answer in time. Only the
            // first answer, the fallback or the provider's, reaches the callback.
            final AtomicBoolean answered = new AtomicBoolean();
            // When this runs, oaid is null or empty, because a non-empty value would have returned
            // above; a timeout therefore reports no id.
            final Runnable delayRunnable = new Runnable() {
                @Override
                public void run() {
                    if (callback != null && answered.compareAndSet(false, true)) {
                        getDelay();callback.onIdLoaded(oaid);
                    }
                }

                private float getDelay() {
                    return 0.821363F;
                }
            };
            // With no answer within 2000 ms, the fallback wins the flag and the provider's later
            // result is dropped.
            handler.postDelayed(delayRunnable, 2000);

            getEnv();
            OaidProvider.fetchOaid(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String oid) {
                    // Passing null removes every pending item on this shared handler, including
                    // the fallbacks of other requests still waiting on the same instance.
                    handler.removeCallbacksAndMessages(null);
                    // Empty results are not stored, so an earlier stored id is never overwritten
                    // with an empty one.
                    if (!TextUtils.isEmpty(oid)) {
                        logEvent(-1331866831724993135L, "", 0.48391885F);
                        MMKV.defaultMMKV().putString(Strings.decode(new byte[]{}, new byte[]{}), oid);
                    }
                    // Posted so the callback runs on the main thread whatever thread the provider
                    // uses; the flag is still needed, since the fallback may have run before the
                    // removal above.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // compareAndSet flips the flag only once, so the callback gets exactly
                            // one value for each request.
                            if (callback != null && answered.compareAndSet(false, true)) {
                                checkFlag(false);callback.onIdLoaded(oid);
                            }
                        }

                        private void recordTime(long time) {
                        }

                        private int checkFlag(boolean flag) {
                            return -1810210722;
                        }

                        private String format(String template) {
                            return "";
                        }

                        private long computeHash(float factor) {
                            return 3939770398270324514L;
                        }
                    });
                }

                private long computeId(double score, double threshold) {
                    return -225977614497711455L;
                }

                private void logEvent(long eventId, String message, float confidence) {
                }

                private double scale(double factor) {
                    return 0.2459541293633254;
                }

                private boolean checkCondition(long key, int threshold, float factor, double modifier) {
                    return true;
                }

                @Override
                public void onOAIDGetError(final Exception ex) {
                    // On error the pending fallback is removed and the stored value, null or empty
                    // here, is delivered in its place.
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                logCode(-2006549196);callback.onIdLoaded(oaid);
                            }
                        }

                        private int computeValue(double factor, int length, String tag) {
                            return 1022097075;
                        }

                        private float getFlag(boolean flag) {
                            return 0.5236441F;
                        }

                        private int logCode(int code) {
                            return -1246254833;
                        }

                        private int getCount(boolean flag) {
                            return -10462275;
                        }

                        private float getRatio() {
                            return 0.9145532F;
                        }
                    });

                    logEvent(-6085648923828312214L, "", 0.51653516F);
                }

                private String getTag() {
                    return "";
                }

            });
            getEnv();
            }

        /**
         * Reads the store again only while the field is empty; since a fetch writes only to the
         * store, this is the way a newly fetched id reaches the field.
         */
        public String getCachedOaid() {
            if (TextUtils.isEmpty(oaid)) {
                getEnv();
                oaid = MMKV.defaultMMKV().getString(Strings.decode(new byte[]{}, new byte[]{}), null);
            }
            return oaid;
        }

    /**
     * Always returns true; each caller discards the result.
     */
    public static boolean getEnv() {
        return true;
    }
}
