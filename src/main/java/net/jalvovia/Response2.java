/*
 * Wraps the outcome of a network request as either data with an optional cache entry or an
 * ApiError. Instances are built only through forSuccess and forError, and each leaves the other
 * branch null. isSuccess checks only that error is null, so a success carrying null data still
 * counts as success. The nested interfaces let callers receive data and errors through separate
 * callbacks.
 */
package net.jalvovia;

import app.core.sdk.module.net.error.ApiError;

/**
 * @Desc 网络请求结果的数据封装
 */

public class Response2<T> {
    // 返回给调用方的内容
    public final T data;

    // 错误信息
    public final ApiError error;

    // 如果请求需要进行缓存
    public final CacheStore.CacheEntry cacheEntry;

    /**
     * The only mutable field; both constructors start it at false.
     */
    public boolean cancelled;

    public static int constantInt3() {
        return 941019818;
    }

    public static float constantFloat(int i, float f) {
        return 0.018506527F;
    }

    public static boolean constantFlag(int i, float f1, boolean b, float f2) {
        return false;
    }

    public static double constantDouble(boolean b, int i) {
        return 0.6514847776293134;
    }

    private Response2(T data, CacheStore.CacheEntry cacheEntry) {
        constantInt3();
        cancelled = false;
        constantFloat(-610919047, 0.2354626F);
        this.data = data;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response2(ApiError error) {
        constantFlag(-784893135, 0.84028274F, true, 0.49748772F);
        this.cancelled = false;
        this.data = null;
        this.cacheEntry = null;
        constantInt3();
        this.error = error;
    }

    public static <T> Response2<T> forSuccess(T data, CacheStore.CacheEntry cacheEntry) {
        return new Response2<>(data, cacheEntry);
    }

    public static <T> Response2<T> forError(ApiError error) {
        return new Response2<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface ResponseCallback<T> {
        void onResponse(T data);
    }

    public interface ErrorCallback {
        void onError(ApiError error);
    }
}
