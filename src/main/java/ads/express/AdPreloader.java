package ads.express;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ads.config.model.EcpmResult;

import app.ad3.LogUtil;
import app.info.Strings;
import remote.RemoteConfig;

/**
 * 广告预加载器，负责缓存和重用广告数据。
 *
 * @param <TAd> 广告类型
 * @param <TListener> 回调接口类型
 */
public class AdPreloader<TAd, TListener> {

    public static final String LOG_TAG = Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{77,(byte)-31});
    // 按缓存键保存的缓存条目
    private static final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    // 已处理过的 requestId，用于识别重复的广告
    private static final Set<String> seenRequestIds = new HashSet<>();
    private final String key;
    private boolean cancelled;
    /**
     * 构造函数，初始化预加载器并生成缓存键。
     * Constructor: initializes preloader and generates cache key.
     *
     * @param adUnitId 广告单元 ID / Ad unit ID
     * @param position 位置 / Position
     * @param appUniqueId 唯一标识 / Unique identifier
     */
    public AdPreloader(String adUnitId, int position, String appUniqueId) {
        key = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adUnitId, position, appUniqueId);
        cancelled = false;
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * 检查缓存条目是否过期（超过 3000000ms）。
     * Checks if cache entry is expired (older than 3000000ms).
     *
     * @param timestamp 缓存时间戳 / Cache timestamp
     * @return 是否过期 / Whether expired
     */
    private static boolean isExpired(long timestamp) {
        return isOlderThan(timestamp, 0);
    }

    /**
     * 处理队列中的待加载请求：有缓存广告时交付缓存广告并重新预加载，否则加载新广告。
     * Processes the next pending request: delivers a cached ad and preloads again, or loads a new ad.
     */
    private void drainQueue() {
        CacheEntry<TAd> entry = getEntry(key);
        LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));

        if (CacheEntry.getPending(entry).size() == 0) {
            LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        final Request2 request = CacheEntry.getPending(entry).removeFirst();
        if (CacheEntry.getAd(entry) != null) {
            if (Request2.getTarget(request) instanceof RemoteConfig) {
                LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                ((RemoteConfig) Request2.getTarget(request)).onSuccess();
                drainQueue();
                return;
            }

            LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            Object cachedAd;
            synchronized (entry) {
                cachedAd = CacheEntry.getAd(entry);
                CacheEntry.setAd(entry, null);
            }
            if (cachedAd == null) {
                CacheEntry.getPending(entry).addFirst(request);
                return;
            }

            Request2.getLoader(request).deliverAd(cachedAd, Request2.getTarget(request));
            LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            if (cancelled) {
                drainQueue();
                return;
            }

            entry.setLoading(true);
            Request2.getLoader(request).load2(new LoadCallback<TAd>() {
                @Override
                public void onError3(int code, String message) {
                    entry.setLoading(false);
                    LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message));
                    drain(AdPreloader.this);
                }

                @Override
                public void onLoaded(String adId, TAd ad) {
                    entry.setLoading(false);
                    if (isDuplicate(AdPreloader.this, ad)) {
                        LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                        drain(AdPreloader.this);
                        return;
                    }
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                    drain(AdPreloader.this);
                }
            });
            return;
        }

        synchronized (entry) {
            if (CacheEntry.isLoading(entry)) {
                CacheEntry.getPending(entry).addFirst(request);
                LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                return;
            }
            entry.setLoading(true);
        }

        LogUtil.logDebug(LOG_TAG, String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
        Request2.getLoader(request).load2(new LoadCallback<TAd>() {
            @Override
            public void onError3(int code, String message) {
                entry.setLoading(false);
                if (Request2.getTarget(request) instanceof RemoteConfig) {
                    ((RemoteConfig) Request2.getTarget(request)).onError(code, message);
                } else {
                    Request2.getLoader(request).deliverError(code, message, Request2.getTarget(request));
                }
                LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message));
                drain(AdPreloader.this);
            }

            @Override
            public void onLoaded(String adId, TAd ad) {
                entry.setLoading(false);
                if (isDuplicate(AdPreloader.this, ad)) {
                    String errorMessage = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    if (Request2.getTarget(request) instanceof RemoteConfig) {
                        ((RemoteConfig) Request2.getTarget(request)).onError(-1, errorMessage);
                    } else {
                        Request2.getLoader(request).deliverError(-1, errorMessage, Request2.getTarget(request));
                    }
                    LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMessage);
                    drain(AdPreloader.this);
                    return;
                }
                CacheEntry.setAd(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                if (Request2.getTarget(request) instanceof RemoteConfig) {
                    ((RemoteConfig) Request2.getTarget(request)).onSuccess();
                } else {
                    CacheEntry.getPending(entry).addFirst(request);
                }
                LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                drain(AdPreloader.this);
            }
        });
    }

    /**
     * 触发队列处理。
     * Triggers queue processing.
     *
     * @param preloader 预加载器实例 / Preloader instance
     */
    public static <TAd, TListener> void drain(AdPreloader<TAd, TListener> preloader) {
        preloader.drainQueue();
    }

    /**
     * 获取缓存键。
     * Gets the cache key.
     *
     * @param preloader 预加载器实例 / Preloader instance
     * @return 缓存键 / Cache key
     */
    public static <TAd, TListener> String getKey(AdPreloader<TAd, TListener> preloader) {
        return preloader.key;
    }

    /**
     * 检查广告对象是否重复，通过 requestId 判断。
     * Checks if the ad is a duplicate based on requestId.
     *
     * @param preloader 预加载器实例 / Preloader instance
     * @param ad 广告对象 / Ad object
     * @return 是否重复 / Whether duplicate
     */
    public static <TAd, TListener> boolean isDuplicate(AdPreloader<TAd, TListener> preloader, Object ad) {
        return preloader.isDuplicateAd(ad);
    }

    /**
     * 检查指定键的广告是否已缓存且未过期。
     * Checks if an ad is cached and not expired for the given key.
     *
     * @param adUnitId 广告单元 ID / Ad unit ID
     * @param position 位置 / Position
     * @param appUniqueId 唯一标识 / Unique identifier
     * @return 是否已缓存 / Whether cached
     */
    public static boolean isCached(String adUnitId, int position, String appUniqueId) {
        String cacheKey = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adUnitId, position, appUniqueId);
        return cache.containsKey(cacheKey) && cache.get(cacheKey) != null &&
               CacheEntry.getAd(cache.get(cacheKey)) != null && !isOlderThan(CacheEntry.getTimestamp(cache.get(cacheKey)), 3000);
    }

    /**
     * 获取缓存条目，清除过期广告。
     * Gets cache entry, clears expired ad if applicable.
     *
     * @param cacheKey 缓存键 / Cache key
     * @return 缓存条目 / Cache entry
     */
    private CacheEntry<TAd> getEntry(String cacheKey) {
        CacheEntry<TAd> entry = cache.get(cacheKey);
        synchronized (entry) {
            if (isExpired(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setAd(entry, null);
            }
            return entry;
        }
    }

    /**
     * 获取缓存广告的状态及其 ECPM 信息。
     * Gets whether an ad is cached and its ECPM information, by slot ID, position, and user ID.
     * 
     * @param slotId 广告位ID / Ad slot ID
     * @param position 位置 / Position
     * @param userId 用户ID / User ID
     * @return 缓存广告信息 / Cached ad information
     */
    public static EcpmResult getCachedAd(String slotId, int position, String userId) {
        String cacheKey = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), slotId, position, userId);
        EcpmResult result = null;

        if (cache.containsKey(cacheKey)) {
            CacheEntry<?> entry = cache.get(cacheKey);
            if (entry != null && CacheEntry.getAd(entry) != null && !isOlderThan(CacheEntry.getTimestamp(entry), 3000)) {
                GMAdEcpmInfo ecpmInfo = null;

                if (CacheEntry.getAd(entry) instanceof TTLoadBase) {
                    ecpmInfo = ((TTLoadBase) CacheEntry.getAd(entry)).getBestEcpm();
                } else if (CacheEntry.getAd(entry) instanceof GMNativeAd) {
                    ecpmInfo = ((GMNativeAd) CacheEntry.getAd(entry)).getBestEcpm();
                }

                result = new EcpmResult(true, ecpmInfo);
            }
        }

        if (result == null) {
            result = new EcpmResult(false, null);
        }

        return result;
    }

    /**
     * 检查时间戳距今是否超过 3000000 毫秒减去给定毫秒数。
     * Checks if timestamp is older than 3000000 milliseconds minus the given milliseconds.
     *
     * @param timestamp 时间戳 / Timestamp
     * @param milliseconds 毫秒数 / Milliseconds
     * @return 是否超过 / Whether older
     */
    private static boolean isOlderThan(long timestamp, int milliseconds) {
        return (System.currentTimeMillis() - timestamp) > 3000 * 1000L - milliseconds;
    }

    /**
     * 将广告加载请求加入队列。
     * Enqueues an ad loading request.
     *
     * @param adLoader 广告加载器 / Ad loader
     * @param listener 监听器 / Listener
     */
    public void enqueue(AdLoader<TAd, TListener> adLoader, TListener listener) {
        Request2 request = new Request2(adLoader, listener);
        CacheEntry<TAd> entry = getEntry(key);
        CacheEntry.getPending(entry).addLast(request);
        drainQueue();
    }

    /**
     * 交付缓存广告后不再重新预加载。
     * Stops preloading again after a cached ad has been delivered.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * 检查广告请求是否重复。
     * Checks if the ad request is a duplicate.
     *
     * @param ad 广告对象 / Ad object
     * @return 是否重复 / Whether duplicate
     */
    private boolean isDuplicateAd(Object ad) {
        GMAdEcpmInfo ecpmInfo = null;
        if (ad instanceof TTLoadBase) {
            ecpmInfo = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            ecpmInfo = ((GMNativeAd) ad).getBestEcpm();
        }

        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                if (seenRequestIds.contains(requestId)) {
                    return true;
                }
                seenRequestIds.add(requestId);
            }
        }

        return false;
    }

    /**
     * 直接将广告加载请求加入队列。
     * Directly enqueues an ad loading request.
     *
     * @param adLoader 广告加载器 / Ad loader
     * @param adConfig 广告配置 / Ad configuration
     */
    public void enqueueDirect(AdLoader<TAd, TListener> adLoader, RemoteConfig adConfig) {
        Request2 request = new Request2(adLoader, adConfig);
        CacheEntry<TAd> entry = getEntry(key);
        CacheEntry.getPending(entry).addLast(request);
        drainQueue();
    }

    /**
     * 排队中的加载请求，包含加载器和目标回调。
     * Queued load request holding the loader and the target callback.
     */
    public static class Request2 {
        private final Object target;
        private final AdLoader loader;

        /**
         * 构造函数。
         * Constructor.
         *
         * @param loader 加载器 / Loader
         * @param target 目标回调 / Target callback
         */
        public Request2(AdLoader loader, java.lang.Object target) {
            this.target = target;
            this.loader = loader;
        }

        /**
         * 获取目标回调。
         * Gets the target callback.
         *
         * @param request 请求对象 / Request object
         * @return 目标回调 / Target callback
         */
        public static Object getTarget(Request2 request) {
            return request.target;
        }

        /**
         * 获取加载器。
         * Gets the loader.
         *
         * @param request 请求对象 / Request object
         * @return 加载器 / Loader
         */
        public static AdLoader getLoader(Request2 request) {
            return request.loader;
        }
    }

    /**
     * 广告加载器接口。
     * Interface for loading ads.
     */
    public interface AdLoader<TAd, TListener> {
        /**
         * 加载广告。
         * Loads an ad.
         *
         * @param callback 加载回调 / Load callback
         */
        void load2(LoadCallback<TAd> callback);

        /**
         * 发送广告。
         * Delivers an ad.
         *
         * @param ad 广告对象 / Ad object
         * @param target 目标回调 / Target callback
         */
        void deliverAd(TAd ad, TListener target);

        /**
         * 发送错误信息。
         * Delivers an error.
         *
         * @param errorCode 错误代码 / Error code
         * @param errorMessage 错误信息 / Error message
         * @param target 目标回调 / Target callback
         */
        void deliverError(int errorCode, String errorMessage, TListener target);
    }

    /**
     * 广告加载回调接口。
     * Interface for ad loading callbacks.
     */
    public interface LoadCallback<TAd> {
        /**
         * 成功加载广告时调用。
         * Called when an ad is successfully loaded.
         *
         * @param requestId 请求ID / Request ID
         * @param ad 广告对象 / Ad object
         */
        void onLoaded(String requestId, TAd ad);

        /**
         * 加载广告失败时调用。
         * Called when ad loading fails.
         *
         * @param errorCode 错误代码 / Error code
         * @param errorMessage 错误信息 / Error message
         */
        void onError3(int errorCode, String errorMessage);
    }

    /**
     * 缓存条目类，存储广告及其状态。
     * Cache entry class storing ads and their state.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<Request2> pending;

        /**
         * 构造函数，初始化缓存条目。
         * Constructor, initializes cache entry.
         *
         * @param ad 广告对象 / Ad object
         * @param timestamp 时间戳 / Timestamp
         */
        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }

        /**
         * 获取时间戳。
         * Gets the timestamp.
         *
         * @param entry 缓存条目 / Cache entry
         * @return 时间戳 / Timestamp
         */
        public static long getTimestamp(CacheEntry<?> entry) {
            return entry.timestamp;
        }

        /**
         * 获取广告对象。
         * Gets the ad object.
         *
         * @param entry 缓存条目 / Cache entry
         * @return 广告对象 / Ad object
         */
        public static Object getAd(CacheEntry<?> entry) {
            return entry.ad;
        }

        /**
         * 获取待处理队列。
         * Gets the pending queue.
         *
         * @param entry 缓存条目 / Cache entry
         * @return 待处理队列 / Pending queue
         */
        public static LinkedList<Request2> getPending(CacheEntry<?> entry) {
            return entry.pending;
        }

        /**
         * 设置时间戳。
         * Sets the timestamp.
         *
         * @param entry 缓存条目 / Cache entry
         * @param timestamp 时间戳 / Timestamp
         * @return 设置的时间戳 / The timestamp set
         */
        public static long setTimestamp(CacheEntry<?> entry, long timestamp) {
            entry.timestamp = timestamp;
            return timestamp;
        }

        /**
         * 设置广告对象。
         * Sets the ad object.
         *
         * @param entry 缓存条目 / Cache entry
         * @param ad 广告对象 / Ad object
         * @return 设置的广告对象 / The ad object set
         */
        public static Object setAd(CacheEntry entry, Object ad) {
            entry.ad = ad;
            return ad;
        }

        /**
         * 检查是否正在加载。
         * Checks if loading.
         *
         * @param entry 缓存条目 / Cache entry
         * @return 是否正在加载 / Whether loading
         */
        public static boolean isLoading(CacheEntry<?> entry) {
            return entry.loading;
        }

        /**
         * 设置加载状态。
         * Sets the loading state.
         *
         * @param loading 是否正在加载 / Whether loading
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
