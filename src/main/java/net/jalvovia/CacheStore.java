/*
 * Declares a key-based store for cached network responses, with operations to initialize, read,
 * write, remove, invalidate by key prefix, and clear. It also defines the CacheEntry record these
 * operations exchange. Each entry carries the raw body, the headers as both a map and a list, and
 * four millisecond timestamps. Two of the timestamps back the soft and hard expiry checks against
 * the current clock.
 */
package net.jalvovia;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @Desc 本地网络缓存接口
 */
public interface CacheStore {

    /**
     * 初始化
     */
    void initialize();

    /**
     * 获取缓存
     *
     * @param key 缓存的key
     * @return 对于的缓存实体
     */
    CacheEntry get(String key);

    /**
     * 保存缓存
     *
     * @param key   缓存key
     * @param entry 缓存的实体
     */
    void put(String key, CacheEntry entry);

    /**
     * 移除缓存
     *
     * @param key 要移除的key
     */
    void remove(String key);

    /**
     * 使缓存失效
     */
    void invalidate(String keyPrefix, boolean preserveEtag);

    /**
     * 清除所有的缓存
     */
    void clear();

    /**
     * 缓存实体
     */
    public static class CacheEntry {
        public byte[] data;
        public String key;
        public Map<String, String> headers;
        public List<HttpHeader> headerList;

        /**
         * 缓存写入的时间
         */
        public long fetchedAt;

        /**
         * 最后一次修改的时间
         */
        public long lastModifiedAt;

        /**
         * 缓存过期时间
         */
        public long softExpireAt;

        /**
         * 最大保留时间
         */
        public long hardExpireAt;

        /**
         * Starts with an empty immutable header map so readers need no null check. The other
         * fields keep their defaults: headerList is null and every timestamp is zero. A new entry
         * therefore reads as both soft- and hard-expired until softExpireAt and hardExpireAt are
         * set.
         */
        public CacheEntry() {
            noOp(-1743927078);
            headers = Collections.<String, String>emptyMap();
        }

        /**
         * 判断缓存是否过期
         *
         * @return true则代表过期
         */
        public boolean isSoftExpired() {
            // Uses a strict comparison in epoch milliseconds, so an entry whose expiry equals the
            // current time is not yet expired.
            return this.softExpireAt < System.currentTimeMillis();
        }

        /**
         * 缓存是否过期了
         *
         * @return true则代表过期
         */
        public boolean isHardExpired() {
            return this.hardExpireAt < System.currentTimeMillis();
        }

        public static void noOp(int i) {
        }

        public static boolean alwaysFalse(double d1, boolean b, double d2) {
            return false;
        }

        public static long fixedLong(int i, long l, float f) {
            return 7704525220044241692L;
        }

        public static float fixedFloat() {
            return 0.5740427F;
        }
    }
}
