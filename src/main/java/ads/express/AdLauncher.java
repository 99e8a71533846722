/*
 * Shows a reward or pull dialog activity built from a JSON string, then after a delay loads a
 * full-screen or reward ad through the AdSdk ad factory. showDialog must run first, because it
 * stores the listener and creates the Handler that the delayed task is posted on; destroyDialog
 * clears both. A failure to parse the JSON or to create or load a loader is reported with
 * listener.onDialogClick and a tag string from CryptoUtil.decrypt. A closed ad is reported with
 * listener.onDialogClose. If the reward ad fails, one more load is tried through
 * createNativeBanner before the failure is reported.
 */
package ads.express;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.callbacks.AdSdk;
import ads.callbacks.DialogAdLoader;
import ads.callbacks.DialogAdLoader.DialogAdListener;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.FullScreenAdLoader.FullScreenAdListener;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.RewardAdLoader.RewardAdListener;
import ads.config.model.AdRequest;
import app.ad.report.AdDetailInfo;
import app.ad.report.BannerAdInfo;
import app.ads.dialog.PullDialogActivity;
import app.ads.dialog.CoinDialogActivity;
import app.info.CryptoUtil;
import app.adsdk.init.AdSdkManager;
import app.ad3.SystemUtils;

/**
 * 弹窗广告：先打开弹窗页面，延迟后再加载全屏或激励视频广告
 */
public class AdLauncher implements DialogAdLoader {

    /**
     * Set by showDialog and cleared by destroyDialog; every callback checks it for null, so
     * nothing is reported after destroyDialog.
     */
    private DialogAdListener listener;
    /**
     * Created in showDialog on the calling thread's Looper, which is where the delayed showAd task
     * runs.
     */
    private Handler handler;

    /**
     * Type 1 parses info into AdDetailInfo and opens CoinDialogActivity; type 2 parses it into
     * BannerAdInfo and opens PullDialogActivity. Any other type does nothing.
     */
    public void launchAdActivity(final Activity context, int type, String info) {
        // Default delay in seconds, used when the parsed config's time is zero or negative.
        int value = 3; //活动窗口持续值
        if (type == 1) {
            try {
                JSONObject obj = new JSONObject(info);
                //解析
                final AdDetailInfo detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(obj);
                Intent intent = new Intent();
                // The parsed object is attached to the intent under a key returned by
                // CryptoUtil.decrypt.
                String rewardTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                intent.putExtra(rewardTag, detailInfo);
                intent.setClass(context, CoinDialogActivity.class);
                context.startActivity(intent);
                // With time 0 the delay stays 3, so the ad shows after 3 * 1000 = 3000 ms; with
                // time 5 it shows after 5000 ms.
                if (detailInfo.adConfig.time > 0) {
                    value = detailInfo.adConfig.time;
                }
                // The delayed task holds context and detailInfo until it runs; destroyDialog
                // cancels it through removeCallbacksAndMessages(null).
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {//延迟展示跳转
                        // adInfo is passed as null, so the load methods build their request with
                        // empty actionId and taskId.
                        showAd(context, detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                    }
                }, value * 1000);
            } catch (Exception e) {
                // Catches any exception from JSON parsing, jsonToObject, starting the activity or
                // posting the task, and reports it as onDialogClick so the caller can carry on.
                if (listener != null) {
                    String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                    listener.onDialogClick(playerTag);
                }
            }
        } else if (type == 2) {
            try {
                JSONObject obj = new JSONObject(info);
                //解析
                final BannerAdInfo bannerInfo = new BannerAdInfo();
                bannerInfo.jsonToObject(obj);
                Intent intent = new Intent();
                String rewardTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                intent.putExtra(rewardTag, bannerInfo);
                intent.setClass(context, PullDialogActivity.class);
                context.startActivity(intent);
            
                // Same rule as type 1: a time of 0 or less falls back to the default of 3 seconds.
                int delay = bannerInfo.adConfig.time > 0 ? bannerInfo.adConfig.time: value;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {//延迟展示跳转
                        showAd(context, bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // Same failure path as type 1.
                if (listener != null) {
                    String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                    listener.onDialogClick(playerTag);
                }
            }
        }
    }
    
    /**
     * Type 1 is always launched; type 2 is launched only with non-empty data. Every other case
     * reports onDialogClick at once, and the listener is not stored.
     */
    @Override
    public void showDialog(final Activity context, final int type, final String data, DialogAdListener listener) {
        //先打开对话框，在不影响流程下，加载广告
        if (type == 1 || (type == 2 && !SystemUtils.isNullOrEmpty(data))) {
            this.listener = listener;
            // The Handler binds to the current thread's Looper, so this call needs a thread that
            // has one, usually the main thread.
            handler = new Handler();
            launchAdActivity(context, type, data);
        } else if (listener != null) {
            String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            listener.onDialogClick(playerTag);
        }
        
    }
    
    /**
     * Safe to call before showDialog or more than once, because both fields are null-checked
     * before they are cleared.
     */
    @Override
    public void destroyDialog() {
        if (listener != null) {
            listener = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, which cancels the delayed
            // ad that has not yet run.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    
    /**
     * Runs from the delayed task. It only chooses and starts a loader; results come back through
     * the loader callbacks.
     */
    private void showAd(final Activity context, int adType, final String adCode, final String adInfo) {
        // The handler is no longer needed once the delayed task has fired. The listener stays set
        // so that load callbacks can still report.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // When ads are disabled, the flow ends as if the ad had been closed.
        if (!SystemUtils.isAdEnabled()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            // 4 selects a reward ad and 5 an interstitial. Any other adType starts no load and
            // calls no listener method.
            if (adType == 4) {
                loadRewardAd(context, adCode, adInfo);
            } else if (adType == 5) {
                loadInterstitialAd(context, adCode, adInfo);
            }
        }
    }
    
    private void loadInterstitialAd(final Activity context, final String adCode, final String adInfo) {
        String actionId = "";
        String taskId = "";
        // actionId and taskId stay empty when adInfo is null, empty or not valid JSON; a JSON
        // error is only printed.
        if (!SystemUtils.isNullOrEmpty(adInfo)) {
            try {
                JSONObject obj = new JSONObject(adInfo);
                //解析
                actionId = obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskId = obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request asks for a fixed 1080x1920 ad size and carries the user id from the
        // AdSdkManager singleton.
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        final FullScreenAdLoader loader = AdSdk.getAdFactory().createFullScreen(request, context);
        // A null loader from the factory is treated like a load failure.
        if (loader == null) {
            if (listener != null) {
                String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                listener.onDialogClick(playerTag);
            }
            return;
        }
        loader.loadFullScreen(new FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load or show errors end the flow through onDialogClick, the same as a missing
                // loader.
                if (listener != null) {
                    String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                    listener.onDialogClick(playerTag);
                }
            }
            
            @Override
            public void onAdVideoBarClick() {
                
            }
            
            @Override
            public void onAdShow(String code) {
            }
            
            @Override
            public void onAdClose(String code) {
                // The interstitial closing ends the flow with onDialogClose.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
            
            @Override
            public void onSkippedVideo() {
                
            }
        });
    }
    
    /**
     * Builds the request the same way as loadInterstitialAd but asks the factory for an instream
     * reward loader.
     */
    private void loadRewardAd(final Activity context, final String adCode, final String adInfo) {
        String actionId = "";
        String taskId = "";
        if (!SystemUtils.isNullOrEmpty(adInfo)) {
            try {
                JSONObject obj = new JSONObject(adInfo);
                actionId = obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskId = obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Kept final so the failure callback can reuse the same request for the second attempt.
        final AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        final RewardAdLoader loader = AdSdk.getAdFactory().createInstream(request, context);
        if (loader == null) {
            if (listener != null) {
                String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                listener.onDialogClick(playerTag);
            }
            return;
        }
        loader.loadRewardAd(new RewardAdListener() {
            @Override
            public void onAdError(int code, String message) {
            }
            
            // The reqId from the failed load is passed as adInfo to the second attempt.
            @Override
            public void onAdFailed(int adType, String message, String adCode, String reqId) {
                //加载失败后重新请求
                requestInterstitial(context, request, adCode, reqId);
            }
            
            @Override
            public void onSkippedVideo() {
                
            }
            
            @Override
            public void onAdShow(String code) {
            }
            
            @Override
            public void onAdVideoBarClick() {
                
            }
            
            @Override
            public void onAdClose(String code) { //激励视频正常关闭
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
            
            @Override
            public void onRewardVerify() {
                
            }
            
            @Override
            public void onDownloadFinished() {
                
            }
            
            @Override
            public void onInstalled() {
                
            }
        });
    }
    
    /**
     * Second attempt after a reward ad failure, using createNativeBanner with the original
     * request. A failure here is final and is not retried.
     */
    private void requestInterstitial(final Activity context, final AdRequest request, final String adCode, final String adInfo) {
        final RewardAdLoader loader = AdSdk.getAdFactory().createNativeBanner(request, adCode, adInfo, context);
        if (loader == null) {
            if (listener != null) {
                String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                listener.onDialogClick(playerTag);
            }
            return;
        }
        loader.loadRewardAd(new RewardAdListener() {
            @Override
            public void onAdError(int code, String message) {
                
            }
            
            // Failure of this second load ends the flow through onDialogClick.
            @Override
            public void onAdFailed(int adType, String message, String adCode, String reqId) {
                if (listener != null) {
                    String playerTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                    listener.onDialogClick(playerTag);
                }
            }
            
            @Override
            public void onAdShow(String code) {
                
            }
            
            @Override
            public void onAdVideoBarClick() {
                
            }
            
            // Closing this ad ends the flow with onDialogClose, the same as the first reward ad.
            @Override
            public void onAdClose(String code) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
            
            @Override
            public void onSkippedVideo() {
                
            }
            
            @Override
            public void onRewardVerify() {
                
            }
            
            @Override
            public void onDownloadFinished() {
                
            }
            
            @Override
            public void onInstalled() {
                
            }
        });
    }
    
}
