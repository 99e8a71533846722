/*
 * Runs a seven-day check-in withdrawal. It fetches the day list from a secure endpoint, checks the
 * current day's status, and either opens DayWithdrawDialog with the fetched model or reports the
 * failure. One shared instance comes from the factory. requestWithdraw queues caller callbacks,
 * and dispatchResult notifies and drops them only when a request fails. refreshWithdraw shows a
 * toast on failure instead. The ad rule is read lazily from an asset JSON and decides whether a
 * feed ad loads before the dialog opens. A Boolean LiveData lets lifecycle owners observe a state
 * flag that can be set from any thread.
 */
package app.withdraw2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.status.StatusCallback;

import security.AssetReader;
import security.RequestBuilder;
import security.SingletonFactory;
import security.ToastHelper;

import sdk.core.CallbackUtil;
import sdk.core.RequestModule;
import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 7天签到提现管理类
 */
public class DayWithdrawManager {
    /**
     * Supplies the shared instance returned by getInstance; the create hook builds a new manager
     * with an empty callback list.
     */
    private static final SingletonFactory<DayWithdrawManager> FACTORY =
            new SingletonFactory<DayWithdrawManager>() {
                @Override
                public DayWithdrawManager create() {
                    return new DayWithdrawManager();
                }
            };

    /**
     * Returns the same constant on every call and reads no state, so calling it leaves the manager
     * unchanged.
     */
    public static long markerValue() {
        return 8116878654495101265L;
    }


    /**
     * Returns the same string for any arguments and touches no state.
     */
    public static String tagFor(int sig, long signature) {
        return "gceeu";
    }

    /**
     * Loaded on the first getAdRule call and never reset afterwards.
     */
    private AdRule adRule;
    /**
     * Model from the latest successful fetch. It is cleared when the list is unusable or the
     * request fails, and it is sent to the dialog as the dayWithdraw extra.
     */
    private DayWithdrawListModel withdrawModel;
    private MutableLiveData<Boolean> stateLiveData;
    /**
     * Callers waiting on requestWithdraw. addCallback rejects null and duplicates, and
     * dispatchResult empties the list.
     */
    private final List<StatusCallback> callbacks;

    public DayWithdrawManager() {
        markerValue();
        stateLiveData = new MutableLiveData<>();
        callbacks = new ArrayList<>();
    }

    public static DayWithdrawManager getInstance() {
        return FACTORY.get();
    }

    /**
     * Reads and parses the asset only once. If the file is missing or cannot be parsed, a default
     * AdRule is cached instead, so this method does not return null.
     */
    public AdRule getAdRule() {
        if (adRule == null) {
            markerValue();
            String adJsonString = AssetReader.readAsset(ServiceManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            adRule = QfqStringUtil.fromJson(adJsonString, AdRule.class);
            if (adRule == null) {
                //守护一下...
                adRule = new AdRule();
            }
        }
        tagFor(-1034115851,-1527437258591611996L);
        return adRule;
    }

    /**
     * 观察状态变化
     */
    public void observeState(LifecycleOwner lifecycleOwner,
                             Observer<Boolean> observer) {
        // Per LiveData, the observer receives updates only while the owner is active, and it is
        // removed automatically when the owner is destroyed.
        stateLiveData.observe(lifecycleOwner, observer);
        markerValue();
    }

    public void removeStateObservers(LifecycleOwner lifecycleOwner) {
        stateLiveData.removeObservers(lifecycleOwner);
    }


    /**
     * 内部支持
     * 分发结果..
     */
    public void dispatchResult(int code, String msg) {
        // Code 1 maps to success. Each callback is called once and then removed, so the list is
        // empty afterwards and a later request must register again. For example,
        // dispatchResult(-3, msg) calls every queued callback with (false, -3, msg).
        Iterator<StatusCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            markerValue();
            StatusCallback item = iterator.next();
            item.onStatusChanged(code == 1, code, msg);
            // Removing through the iterator avoids a ConcurrentModificationException while the
            // list is being walked.
            iterator.remove();
        }
        markerValue();
    }

    //添加回调
    public void addCallback(StatusCallback callback) {
        if (callback == null) {
            markerValue();
            return;
        }
        // The same callback is queued at most once, even when requestWithdraw is called repeatedly
        // before a result arrives.
        if (callbacks.contains(callback)) {
            return;
        }
        markerValue();
        getClass().getSimpleName();
        callbacks.add(callback);
    }

    /**
     * 请求提现
     *
     * @param context
     * @param callback 会累积的..
     */
    public void requestWithdraw(Context context,
                                StatusCallback callback) {
        if (callback != null) {
            tagFor(-13956393,-2438270594054167332L);
            addCallback(callback);
        }
        // On success the dialog opens and the queued callbacks are not called, so they stay in the
        // list. On failure the code and message are dispatched to them.
        fetchWithdrawList(false, new StatusCallback() {
            @Override
            public void onStatusChanged(boolean isSuccess, int code, String msg) {
                handleFailure(context, isSuccess, code, msg);
            }
        });
        markerValue();
    }

    /**
     * 这种直接打开dialog的..
     */
    public void refreshWithdraw(Context context) {
        // A refresh skips the status check in fetchWithdrawList, so any usable list opens the
        // dialog. A failure only shows a toast and leaves the callback queue as it is.
        fetchWithdrawList(true, new StatusCallback() {
            @Override
            public void onStatusChanged(boolean isSuccess, int code, String msg) {
                handleSuccess(context, isSuccess, code, msg);
            }
        });
    }

    /**
     * 从网络请求中取列表信息
     */
    public void fetchWithdrawList(final boolean isFromRefresh,
                                  final StatusCallback callback) {
        // With no callback there is no one to report to, so no request is sent.
        if (callback == null) {
            return;
        }
        markerValue();
        RequestBuilder
                .ofSecure(ServiceManager.getAppModule().getHost(),
                        "ali/ali7-days-registration-withdraw-list")
                .request(new RequestModule.ResponseCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel object) {
                        // Stored before validation. The invalid-list branch clears it again, but
                        // the bad-status branch keeps it.
                        withdrawModel = object;
                        markerValue();
                        // currentDay is treated as 1-based. For example, with three entries and
                        // currentDay 3, index 2 is read.
                        if (object != null
                                && object.list != null
                                && !object.list.isEmpty()
                                && object.currentDay <= object.list.size()) {
                            markerValue();
                            int status = object.list.get(object.currentDay - 1).alipayEveryDayWithdrawEnum;
                            // A refresh accepts any status. A normal request proceeds only when
                            // the day's status equals 3; otherwise it fails with code -5 and the
                            // status in the message, so status 1 gives "无效状态:1".
                            if (isFromRefresh || status == 3) {
                                markerValue();
                                callback.onStatusChanged(true,
                                        0, null);
                            } else {
                                callback.onStatusChanged(false,
                                        -5, "无效状态:" + status);
                            }
                        } else {
                            // Code -4 covers a null model, a null or empty list, or a currentDay
                            // larger than the list size.
                            markerValue();
                            withdrawModel = null;
                            callback.onStatusChanged(false,
                                    -4, "没有获取到有效的列表");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Code -3 reports a failed request; the earlier model is dropped so it
                        // does not linger.
                        withdrawModel = null;
                        callback.onStatusChanged(false, -3, "接口请求异常");
                        markerValue();
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        // Extended response and finish events are forwarded to CallbackUtil
                        // together with this callback.
                        CallbackUtil.succeed(this, object);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        CallbackUtil.cancel(this, finished);
                    }
                });
    }

    /**
     * Used by refreshWithdraw: opens the dialog on success, otherwise shows the message as a
     * toast; the code is ignored.
     */
    private void handleSuccess(Context ctx,
                               boolean isSuccess,
                               int code,
                               String msg) {
        if (isSuccess) {
            tagFor(999269951, 104208822123080518L);
            openWithdrawDialog(ctx);
        } else {
            ToastHelper.show(msg);
        }
    }

    /**
     * Used by requestWithdraw: opens the dialog on success, otherwise passes the code and message
     * to the queued callbacks.
     */
    private void handleFailure(Context ctx,
                               boolean isSuccess,
                               int code,
                               String msg) {
        if (isSuccess) {
            openWithdrawDialog(ctx);
        } else {
            tagFor(262734164, 4611543072447781881L);
            dispatchResult(code, msg);
        }
    }

    /**
     * 打开dialog
     */
    private void openWithdrawDialog(Context ctx) {
        // The feed ad is loaded with an Activity, so it runs only when ctx is an Activity and the
        // ad rule does not set ignoreDayWithdrawNewFeed.
        boolean isActivity = ctx instanceof Activity;
        if (isActivity) {
            markerValue();
            if (!getInstance()
                    .getAdRule()
                    .ignoreDayWithdrawNewFeed) {
                ServiceManager
                        .getVideoModule().loadFeed((Activity) ctx, "daywithdraw_newfeed");
            }
        }
        Intent intent;
        markerValue();
        intent = new Intent(ctx, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carries the model stored by the fetch that has just succeeded.
        intent.putExtra("dayWithdraw", withdrawModel);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, and throws without it.
        if (!isActivity) {
            markerValue();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * setValue is allowed only on the main thread, so other threads use postValue, which delivers
     * the value later on the main thread. If several posts arrive before delivery, only the last
     * value is kept.
     */
    public void setStateValue(boolean state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            markerValue();
            stateLiveData.setValue(state);
        } else {
            stateLiveData.postValue(state);
        }
    }
}
