/*
 * Decides, from the server's check-in setting, whether to load the newcomer feed ad, open the
 * check-in feed page, or launch the newcomer-reward or check-in screen. fetchCheckinSetting always
 * makes a request, stores the parsed setting in checkinSetting and records two MMKV flags.
 * openCachedFeed acts on those flags alone, with no request, and loadCheckinSetting reuses the
 * stored setting when there is one. All three public entry points return early when the data
 * service's getVersionCode() is false. lastFeedTime limits newcomer-related opens to one per ten
 * minutes, and feedEnabled gates every feed load made through openFeed.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.api.ApiRequest;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.NewcomerRewardActivity;
import app.checkin.model.CheckInInfo;

import app.util.AdCacheUtil;

import ads.reward.AdService;
import ads.reward.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedHelper {
    /**
     * Holds the last setting parsed by either request; it stays null until a request succeeds, and
     * while it is non-null loadCheckinSetting skips the network.
     */
    public MutableLiveData<CheckInInfo> checkinSetting = new MutableLiveData<>();

    /**
     * Once disableFeed clears this, openFeed loads nothing for the rest of this helper's life; no
     * member sets it back to true.
     */
    private boolean feedEnabled = true;

    /**
     * When null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> newcomerActivityClass;

    /**
     * When null, CheckInActivity is launched instead.
     */
    private Class<? extends Activity> checkinActivityClass;

    /**
     * Epoch milliseconds of the last newcomer screen launch; it starts at 0, so the first
     * ten-minute check always passes.
     */
    private long lastFeedTime;

    private final String feedType = "np_feed";


    /**
     * The newcomer branch wins only when the ten-minute window has also passed. For example, with
     * firstStatus 1 and a launch five minutes ago, the first test fails and the check-in page
     * still opens if check-in is open with remain > 0.
     */
    private void applyCheckinSetting(Activity activity, CheckInInfo setting) {
        if (setting.getFirstStatus() == 1 &&
                System.currentTimeMillis() - lastFeedTime > 10 * 60 * 1000) {
            openFeed(activity);
        } else if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
            CheckInActivity.openFeedPage(activity);
        }
    }

    /**
     * 根据缓存打开信息流
     */
    public void openCachedFeed(Activity activity) {
        if (!ServiceLocator.getDataService().getVersionCode()) {
            return;
        }
        // Both flags default to true, so before any fetch has stored them the newcomer feed is
        // chosen; the check-in page opens only once the newcomer flag has been stored as false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            CheckInActivity.openFeedPage(activity);
        }
    }

    /**
     * 获取签到设置请求
     */
    public void loadCheckinSetting(Activity activity) {
        if (!ServiceLocator.getDataService().getVersionCode()) {
            return;
        }
        // The stored setting is reused as is and never refreshed by this method; only
        // fetchCheckinSetting replaces it.
        if (checkinSetting.getValue() != null) {
            applyCheckinSetting(activity, checkinSetting.getValue());
            return;
        }
        ApiRequest.get(AppContext.getContext(), "Home/GetCheckinSetting")
                .execute(new ApiRequest.ResponseCallback<CheckInInfo>(CheckInInfo.class) {
                    @Override
                    public void onSuccess(CheckInInfo result) {
                        // A null result leaves the cache empty, so the next call requests again.
                        if (result == null) {
                            return;
                        }
                        checkinSetting.setValue(result);
                        applyCheckinSetting(activity, result);
                    }
                });
    }

    /**
     * 拉取签到配置
     */
    public void fetchCheckinSetting(Activity activity, int checkinRequest) {
        if (!ServiceLocator.getDataService().getVersionCode()) {
            // loading is still set to true when the request is skipped.
            UserCenterRepository.getInstance().loading.setValue(true);
            return;
        }

        ServiceLocator.getDataService().post(AppContext.getContext(), "Home/GetCheckinSetting", null, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                boolean hasOpenFeed = false;
                //获取签到设置
                JSONObject json = null;
                // Only status 0 yields a model; a missing status reads as -1 and is treated as
                // failure.
                if (response != null && response.optInt("status", -1) == 0) {
                    json = response.optJSONObject("model");
                }
                if (response != null) {
                    String responseStr = response.toString();
                }
                if (json != null) {//签到设置信息
                    CheckInInfo info = QfqStringUtil.fromJson(json.toString(), CheckInInfo.class);
                    if (info != null) {
                        checkinSetting.setValue(info);
                        // The setting is cached even when the activity is gone or finishing; only
                        // the UI steps are skipped.
                        if (activity != null && !activity.isFinishing()) {
                            if (info.getFirstStatus() == 1) {//新用户
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    //缓存新人模块
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                //拉取新人信息流
                                openFeed(activity);
                                // The feed above loads on every new-user response, but the reward
                                // screen is limited to one launch per ten minutes (600000 ms).
                                if (System.currentTimeMillis() - lastFeedTime > 10 * 60 * 1000) {
                                    //10分钟内不弹出
                                    Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class :
                                            newcomerActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, checkinRequest);
                                    lastFeedTime = System.currentTimeMillis();
                                    // This blocks both the check-in feed page and the automatic
                                    // check-in screen below, so a new user sees at most one screen
                                    // per response, and it also skips the loading update.
                                    hasOpenFeed = true;
                                }
                            } else {//旧用户
                                // Storing false here makes openCachedFeed fall through to the
                                // check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            if (info.isCheckinIsOpen() && info.getCheckinRemain() > 0) {
                                // 签到开放+签到剩余次数>0
                                if (!hasOpenFeed) {
                                    CheckInActivity.openFeedPage(activity);//拉取签到信息流
                                }
                                // The flag is stored even when hasOpenFeed suppressed the page, so
                                // a later openCachedFeed can still use it.
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            // All five conditions must hold. For example, autoEject true, open
                            // true, countdown 0, remain 2 launches the screen, but countdown 30 or
                            // a newcomer launch in this same response does not.
                            if (info.isAutoEjectWindow() && info.isCheckinIsOpen()
                                    && info.getCheckinCountdown() == 0 && info.getCheckinRemain() > 0 && !hasOpenFeed) {
                                // 自动弹框+签到开放+倒计时为0+签到剩余次数>0
                                Intent intent = new Intent(activity,
                                        checkinActivityClass == null ? CheckInActivity.class : checkinActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, checkinRequest);
                            }
                        }
                    }
                }
                // 未打开新人页面时更新状态
                if (!hasOpenFeed) {
                    UserCenterRepository.getInstance().loading.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Errors are only logged; no cached setting or MMKV flag changes.
                Log.e("QfqHomeSetting", "error:" + error);
                UserCenterRepository.getInstance().loading.setValue(true);
            }
        });
    }


    /**
     * 打开信息流
     */
    private void openFeed(Activity activity) {
        if (!feedEnabled) {
            return;
        }
        AdCacheUtil.loadFeed(activity, feedType);
    }

    /**
     * 关闭信息流
     */
    public void disableFeed() {
        this.feedEnabled = false;
    }


    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        this.newcomerActivityClass = newcomerActivityClass;
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
    }
}
