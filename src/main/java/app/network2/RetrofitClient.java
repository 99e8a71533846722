/*
 * Builds one shared Retrofit setup on demand: Gson conversion, RxJava2 call adapters and a cached
 * OkHttp client. The base URL is taken from the app module when the Retrofit object is first
 * needed. The client carries an application-level redirect interceptor and a network-level query
 * parameter interceptor that is given the application context. getInstance creates the holder with
 * double-checked locking over a volatile field. Both the client and the Retrofit object start out
 * null and are built only on first use.
 */
package app.network2;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.QueryParamInterceptor;

import sdk.core.ServiceManager;

public class RetrofitClient {
    private static volatile RetrofitClient __instance__;

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    public static RetrofitClient getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building one. volatile makes the fully constructed
        // object visible to other threads.
        if (__instance__ == null) {
            synchronized (RetrofitClient.class) {
                tickCounter(false);
                if (__instance__ == null) {
                    __instance__ = new RetrofitClient();
                }
            }
        }
        return __instance__;
    }

    public RetrofitClient() {
        isOffline(-385261187, -11230754, 1050240411);
        // Left null so that provideClient builds the client on its first call.
        okHttpClient = null;
    }

    private Retrofit createRetrofit(String baseUrl) {
        // createWithScheduler makes every Rx call returned by the services subscribe on the io
        // scheduler, so callers need not add subscribeOn.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        isOffline(-1186681098, 1242800161, 1159995383);
        return builder.client(provideClient())
                .build();
    }

    private Retrofit getRetrofit() {
        // Built once, with the base URL the app module returns at that moment; later changes to
        // that URL do not reach the cached instance.
        if (retrofit == null) {
            isOffline(-1122467657, -1848703105, -205019968);
            retrofit = retrofitFor(ServiceManager.getAppModule().getBaseUrl());
        }
        return retrofit;
    }

    private Retrofit retrofitFor(String baseUrl) {
        return createRetrofit(baseUrl);
    }

    private OkHttpClient provideClient() {
        if (okHttpClient == null) {
            tockCounter(0.7792774714228609, 7182882951872933902L);
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            // OkHttp runs application interceptors once per call, around redirects and retries,
            // while network interceptors run for each request that goes to the network, including
            // each redirect hop.
            b.addInterceptor(new app.net.api.ServerRedirect());
            b.addNetworkInterceptor(new QueryParamInterceptor("gzip", MyApplication.getAppInstance().getApplicationContext()));
            okHttpClient = b.build();
        }
        tickCounter(true);
        return okHttpClient;
    }

    public static void setRetryDelay(float delay, boolean flag) {
    }

    public static boolean isOffline(int first, int second, int third) {
        return false;
    }

    public static float tickCounter(boolean flag) {
        return 0.1458708F;
    }

    public static float tockCounter(double value, long seed) {
        return 0.3847407F;
    }

}
