/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative. Both loadAd and the delayed
 * preload go through dispatchLoad, which queues each load on a SerialExecutor; that executor hands
 * one task at a time to a single-thread pool. A load with a callback reports straight to that
 * callback. A load without one stores the ad in a map keyed by ad id, and takeRewardAd or
 * takeFullScreenAd hands it out once and removes it. getInstance must run before any load, because
 * it creates the dispatcher that dispatchLoad uses.
 */
package app.ad3;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ads.config.model.AdRequest;
import ads.config.model.AdInfo;
import app.ad3.AdCallbacks.AdCallback;
import app.ad3.AdCallbacks.AdLoadCallback;
import app.ad3.AdCallbacks.RewardAdCallback;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

public class VideoAdManager {

    /**
     * Decrypted once when the class loads, then passed to AdSelector.getChannelAd as the
     * configuration key for the preload.
     */
    private final static String configKey = Strings.CryptoUtil.decrypt(
            new byte[]{},
            new byte[]{(byte) 0xb3, (byte) 0x84});
    /**
     * volatile, so the double-checked locking in getInstance cannot publish a half-built instance
     * to another thread.
     */
    private static volatile VideoAdManager instance = null;
    /**
     * An AtomicInteger numbers the threads from 1, so names stay distinct if the pool ever
     * replaces a thread.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, Strings.CryptoUtil.decrypt(
                    new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };
    /**
     * Bounded to 128 waiting tasks. When fed only through SerialExecutor it holds at most the next
     * task, which is queued while the worker thread is still finishing the previous wrapper.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core thread and one maximum thread, so tasks run strictly one after another. The
     * 1-second keep-alive does not apply to the core thread, because core timeout is not enabled.
     */
    public static final Executor poolExecutor = new ThreadPoolExecutor(
            1, 1, 1L,
            TimeUnit.SECONDS, workQueue, threadFactory);
    public static Executor dispatcher;

    // 预留2个，一个激励视频，一个全屏视频
    private Map<String, TTRewardVideoAd> rewardAds;
    /**
     * Holds at most one ad per ad id, so a newer stored ad for the same id replaces the older one.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAds;

    private Context context;
    /**
     * Created lazily on first use and then reused, so a later setContext does not change it.
     */
    private TTAdNative adNative;

    public VideoAdManager(){
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * The second null check inside the lock stops two racing first callers from each building an
     * instance and replacing the dispatcher.
     */
    public static VideoAdManager getInstance(){
        if (instance == null){
            // 双重检查加锁，只有第一次才会同步
            synchronized(VideoAdManager.class){
                if (instance == null) {
                    instance = new VideoAdManager();
                    dispatcher = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Requests one ad per call. A zero request orientation maps to 1 and any other value to 2, so
     * 0 gives 1 and 90 gives 2. nativeType is 7 for reward loads and 8 for full-screen loads. The
     * user id comes from the device id, not from the request's own userId.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId, int nativeType) {
        // 自定义用户ID
        String adSdkUserId = AdSdkManager.getInstance().getDeviceId();
        return new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(1080, 1920) //期望素材宽高
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setSupportDeepLink(true)
                .setNativeAdType(nativeType) //指定原生渲染类型
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(adSdkUserId)//用户id
                .build();
    }

    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * A non-null callback must be an AdLoadCallback, since every path casts it. With a null
     * callback nothing is reported, and a loaded ad goes into fullScreenAds instead.
     */
    private void loadFullScreenAd(AdRequest request, AdInfo info, final AdCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) {
                ((AdLoadCallback) callback).onError(5200,
                        Strings.CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}));
            }
            return;
        }
        // SDK errors are forwarded with the SDK's own code and message, while failures detected
        // here use 5200.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(request, info.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((AdLoadCallback) callback).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        ((AdLoadCallback) callback).onFullScreenVideoAdLoad(ad);
                    } else {
                        // 只有延时加载设置的存储
                        fullScreenAds.put(info.getAdId(), ad);
                    }
                } else {
                    if (callback != null)
                    ((AdLoadCallback) callback).onError(5200, Strings.CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // 缓存会调此方法
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * Follows the same flow as loadFullScreenAd for reward ads. Here a non-null callback must be a
     * RewardAdCallback, and every error reaches it with code 2400.
     */
    private void loadRewardAd(AdRequest request, final AdInfo info, final AdCallback callback) {
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardAdCallback) callback).onError(2400,
                        Strings.CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{(byte) 0x28, (byte) 0x3b}));
            }
            return;
        }
        // call load
        getAdNative().loadRewardVideoAd(
                buildAdSlot(request, info.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    String format =Strings.CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{});
                    // The reported code is always 2400, so the SDK's code and message are kept by
                    // formatting them into the text.
                    String msg =String.format(format, code, message);
                    // 异步调用时的回调处理
                    ((RewardAdCallback) callback).onError(2400, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        // 通知调用者
                        ((RewardAdCallback) callback).onRewardVideoAdLoad(ad);
                    } else {
                        // Only callback-less loads, such as the preload, store the ad. A later
                        // takeRewardAd with the same ad id claims it.
                        rewardAds.put(info.getAdId(), ad);
                    }
                } else {
                    if (callback != null)
                    ((RewardAdCallback) callback).onError(2400,
                            Strings.CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{(byte) 0x89, (byte) 0x80}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                // 广告缓存会调用该方法
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }

    /**
     * 延时加载广告
     */
    public void scheduleDelayedPreload(){
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. preloadAd then runs there after
        // 1000 ms and only queues the load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAd();
            }
        }, 1000);
    }

    /**
     * Picks a reward ad (type 4) through AdSelector for a fixed position id. If that ad has a
     * non-empty ad id, it queues a callback-less load, so the result lands in rewardAds. The
     * request's user id is the device id, or a fixed decrypted value when the device id is empty.
     * buildAdSlot still reads only the orientation from this request.
     */
    private void preloadAd() {
        // 1.获取广告对象
        String tempPositionId = Strings.CryptoUtil.decrypt(
                new byte[]{},
                new byte[]{(byte) 0x95, (byte) 0xb8});
        AdInfo preload = AdSelector.getChannelAd(
                tempPositionId, configKey, 4);
        // 2.dispatch
        if (preload != null &&
                !SystemUtils.isNullOrEmpty(preload.getAdId())) {
            String negotiation =Strings.CryptoUtil.decrypt(
                    new byte[]{},
                    new byte[]{(byte) 0x7c, (byte) 0xc8});
            String token = AdSdkManager.getInstance().getDeviceId();
            if (SystemUtils.isNullOrEmpty(token))
                token = negotiation;
            // 创建请求对象
            AdRequest request = new AdRequest.Builder()
                    .adCode(tempPositionId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(token)
                    .build();
            dispatchLoad(request, preload, 4, null);
        }
    }

    // 通过串行执行器异步加载激励视频或全屏视频广告
    private void dispatchLoad(final AdRequest request, final AdInfo info, final int type, final AdCallback callback) {
        // Each call becomes one SerialExecutor task, so loads start in call order. A new load
        // method begins only after the previous one has returned.
        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                // 是否为激励广告
                if (type == 4) {
                    loadRewardAd(request, info, callback);
                }
                // 是全屏视频广告
                else if (type == 5) {
                    // Any type other than 4 or 5 produces a task that does nothing.
                    loadFullScreenAd(request, info, callback);
                }
            }
        });
    }

    /**
     * 通用的广告资源获取函数
     * @param request 广告请求对象
     * @param adInfo  广告数据对象
     * @param type 内部类型
     * @param callback 回调
     */
    public void loadAd(AdRequest request, AdInfo adInfo, int type, AdCallback callback) {
        // A null adInfo is dropped silently, and the callback is never called.
        if (adInfo != null) {
            dispatchLoad(request, adInfo, type, callback);
        }
    }

    /**
     * 获取可执行的激励广告资源
     * @param adInfo Advert data
     * @return adId对应的广告对象
     */
    public TTRewardVideoAd takeRewardAd(AdInfo adInfo) {
        if (adInfo !=null) {
            String adId =  adInfo.getAdId();
            if (!SystemUtils.isNullOrEmpty(adId) &&
                    rewardAds.containsKey(adId)) {
                // Hands out a stored ad once by removing it. A second call for the same ad id
                // returns null until another callback-less load stores one.
                TTRewardVideoAd ad = rewardAds.get(adId);
                rewardAds.remove(adId);
                return ad;
            }
        }
        return null;
    }

    /**
     * 获取可执行的全屏广告资源
     * @param adInfo Advert data
     * @return adId对应的广告对象
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // Returns null for a null adInfo, a null or empty ad id, or an id with no stored ad. A
            // found ad is removed, so it is handed out once.
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                ad = fullScreenAds.get(adId);
                fullScreenAds.remove(adId);
            }
        }
        return ad;
    }

    /**
     * 设置应用的上下文
     * @param context App context
     */
    public void setContext(Context context) {
        // Set this before the first load, because getAdNative builds its TTAdNative from the
        // context present at that moment and never rebuilds it.
        this.context = context;
    }

    /**
     * Runs tasks in order on poolExecutor: tasks wait in pending, and only one wrapped task is in
     * the pool at a time. Each wrapper calls dispatchNext in a finally block, so the chain moves
     * on even when a task throws. For example, with A running, B and C wait in pending and start
     * in turn as each one finishes.
     */
    public static class SerialExecutor implements Executor {
        public Runnable active;
        public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable task) {
            pending.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        dispatchNext();
                    }
                }
            });
            if (active == null) {
                dispatchNext();
            }
        }

        /**
         * Leaves active null when pending is empty, which lets the next execute call restart the
         * chain.
         */
        public synchronized void dispatchNext() {
            active = pending.poll();
            if (active != null) {
                poolExecutor.execute(active);
            }
        }
    }
}
