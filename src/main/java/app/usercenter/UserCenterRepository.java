/*
 * Process-wide singleton that keeps user-center state in LiveData: the menu list for the "my"
 * page, the wallet result and a loading flag that CheckinFeedHelper writes. Menu edits read the
 * current list, add to that same list and republish it through updateMenuItems, which picks
 * setValue or postValue by thread. Wallet data is merged into one ApiResult: refreshWalletInfo
 * replaces its ext user info and fetchWithdrawList replaces its model. Check-in calls are
 * forwarded to the single owned CheckinFeedHelper. setMemberFlag remembers successful flags in
 * MMKV so repeat calls return without a request.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.api.ApiRequest;
import app.checkin.model.CheckinDetail;
import app.checkin.model.CheckInInfo;
import app.checkin.model.UserInfo;
import app.checkin.sdk.model.ApiResult;

import app.util.AppInfoUtils2;

import ads.reward.AdService;
import ads.reward.AdUtils;
import ads.reward.ServiceLocator;

import ads.callbacks.AdSdk;

import app.common2.StatusListener;

import app.checkin.sdk.R;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterRepository {

    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static final UserCenterRepository INSTANCE = new UserCenterRepository();

    /**
     * model comes from the withdraw list and ext from user info; each updater keeps the other
     * field from the current value.
     */
    private final MutableLiveData<ApiResult<CheckinDetail>> walletLiveData = new MutableLiveData<>();

    /**
     * Only stored and handed out; this class never invokes it.
     */
    private ItemCallback itemCallback;

    private final MutableLiveData<List<MenuItem>> menuItems = new MutableLiveData();

    /**
     * Each key is this prefix plus the declared value passed to setMemberFlag.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * CheckinFeedHelper sets this to true when a fetch ends or is skipped without launching the
     * newcomer screen; isLoading reads null as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final CheckinFeedHelper feedController;
    private UserProfile userInfo;


    private UserCenterRepository() {
        feedController = new CheckinFeedHelper();
    }

    public static UserCenterRepository getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty id counts as already present, so every insert method drops items without an
     * id; an empty or missing list contains nothing.
     */
    private boolean containsMenuItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        List<MenuItem> value = menuItems.getValue();
        if (value == null || value.isEmpty()) {
            return false;
        }
        for (MenuItem item : value) {
            if (id.equals(item.id)) {
                return true;
            }
        }
        return false;
    }

    public LiveData<CheckInInfo> getCheckinSettingLiveData() {
        return feedController.checkinSetting;
    }

    /**
     * The item goes before the first item whose id equals before, or at the end if none matches.
     * For example, [a,b,c] with before "b" gives [a,x,b,c], and with before "z" gives [a,b,c,x].
     */
    public void insertMenuItemBefore(String before, MenuItem item) {
        if (containsMenuItem(item.id)) {
            return;
        }
        List<MenuItem> value = menuItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        int index = value.size();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).id.equals(before)) {//插入到before之前
                index = i;
                break;
            }
        }
        // The list returned by getValue is changed in place before it is republished.
        value.add(index, item);
        updateMenuItems(value);
    }

    /**
     * Despite the name, the item goes after the match. For example, [a,b,c] with before "b" sets
     * index 2 and gives [a,b,x,c]; with no match it is appended.
     */
    public void setMenuItemBefore(String before, MenuItem item) {
        if (containsMenuItem(item.id)) {
            return;
        }
        List<MenuItem> value = menuItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        int index = value.size();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).id.equals(before)) {//插入到before之后
                index = i + 1;
                break;
            }
        }
        value.add(index, item);
        updateMenuItems(value);
    }

    public void addMenuItem(MenuItem item) {
        // A null before matches no item with a non-null id, because equals(null) is false, so the
        // item is appended at the end.
        setMenuItemBefore(null, item);
    }

    public void prependMenuItem(MenuItem item) {
        if (containsMenuItem(item.id)) {
            return;
        }
        List<MenuItem> value = menuItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        // The item always goes to index 0, whatever the current order.
        value.add(0, item);
        updateMenuItems(value);
    }

    /**
     * getWalletResponse never returns null; with no wallet yet or no ext, this returns 0.
     */
    public int getCoinCount() {
        ApiResult<CheckinDetail> result = getWalletResponse();
        UserInfo userInfo;
        if ((userInfo = result.ext) != null) {
            return userInfo.getCoin();
        }
        return 0;
    }


    /**
     * Returns 0 under the same conditions as getCoinCount.
     */
    public double getCash() {
        ApiResult<CheckinDetail> result = getWalletResponse();
        UserInfo userInfo;
        if ((userInfo = result.ext) != null) {
            return userInfo.getCash();
        }
        return 0;
    }

    public String getCurrencyName() {
        return AdUtils.getSessionId();
    }

    /**
     * 请求签到设置
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        feedController.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * 打开签到信息流
     */
    public void openCheckinFeed(Activity activity) {
        feedController.openCachedFeed(activity);
    }

    /**
     * 关闭签到信息流
     */
    public void disableCheckinFeed() {
        this.feedController.disableFeed();
    }

    public void setCheckinActivityClass(Class<? extends Activity> clazz) {
        this.feedController.setCheckinActivityClass(clazz);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> clazz) {
        this.feedController.setNewcomerActivityClass(clazz);
    }

    public interface ItemCallback {
        boolean onItemClick(int index, MenuItem item);
    }

    /**
     * 配置我的页面菜单
     */
    public void buildMenu(Context context) {
        // Feedback always comes first; profile and withdraw entries are added only when
        // getVersionCode() is true.
        List<MenuItem> menus = new ArrayList<>();
        menus.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (ServiceLocator.getDataService().getVersionCode()) {
            menus.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menus.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menus.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menus.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menus.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The label is "V" followed by the version name, e.g. "V1.2.0".
        menus.add(new MenuItem("当前版本",
                "version", R.drawable.user_coin_version,
                "V" + AppInfoUtils2.getVersionName(context.getApplicationContext())));
        // This replaces the whole list, so items inserted before this call are dropped.
        updateMenuItems(menus);
    }


    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResult<CheckinDetail>> observer) {
        walletLiveData.observe(owner, observer);
    }


    public void updateMenuItems(List<MenuItem> menus) {
        // A null or empty list is ignored, so the menu can never be cleared through this method.
        if (menus == null || menus.isEmpty()) { } else {
            // On the main thread setValue updates at once; from other threads postValue applies
            // later, so getValue may briefly return the previous list.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.menuItems.setValue(menus);
            } else {
                this.menuItems.postValue(menus);
            }
        }
    }

    public ItemCallback getItemCallback() {
        return itemCallback;
    }

    public void loadCheckinSetting(Activity activity) {
        this.feedController.loadCheckinSetting(activity);
    }

    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        return menuItems;
    }


    public LiveData<ApiResult<CheckinDetail>> getWalletLiveData() {
        return walletLiveData;
    }


    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public ApiResult<CheckinDetail> getWalletResponse() {
        ApiResult<CheckinDetail> value = walletLiveData.getValue();
        // The fresh empty result is not stored; callers that change it must publish it for the
        // change to stick.
        return value == null ? new ApiResult<CheckinDetail>() : value;
    }

    /**
     * 更新钱包信息
     */
    public void updateWallet(UserInfo info) {
        if (info == null) {
            return;
        }
        ApiResult<CheckinDetail> response = getWalletResponse();
        // Only ext is replaced on the current instance, so a model already loaded by
        // fetchWithdrawList is kept.
        response.ext = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(response);
        } else {
            walletLiveData.postValue(response);
        }
        // Each update also pushes coin and cash into the AdSdk settings.
        AdSdk.getSettings().setAdTurn(info.getCoin());
        AdSdk.getSettings().setRate(info.getCash());
    }

    /**
     * 刷新钱包信息
     */
    public void refreshWalletInfo() {
        // Only the response's ext object is used; errors are ignored and nothing is published.
        ServiceLocator.getDataService().post(null, "blank", null, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    JSONObject extJson = response.optJSONObject("ext");
                    if (extJson == null) {
                        return;
                    }
                    String extRsp = extJson.toString();
                    // A failed parse yields null, which updateWallet ignores.
                    UserInfo userInfo = QfqStringUtil.fromJson(extRsp, UserInfo.class);
                    updateWallet(userInfo);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * 获取提现列表
     */
    public void fetchWithdrawList() {
        ServiceLocator.getDataService().post(AppContext.getAppContext(), "v2/Withdraw/WithdrawList", null, new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                String resp = response.toString();
                // The TypeToken keeps the generic type so Gson can fill the CheckinDetail model.
                Type type = new TypeToken<ApiResult<CheckinDetail>>() {
                }.getType();
                ApiResult<CheckinDetail> allInfoParty = QfqStringUtil.fromJson(resp, type);
                // A response without a model leaves the wallet unchanged; ext on the current value
                // is kept.
                if (allInfoParty != null && allInfoParty.model != null) {
                    ApiResult<CheckinDetail> current = getWalletResponse();
                    current.model = allInfoParty.model;
                    walletLiveData.setValue(current);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * 标记为某个身份，身份标识服务端出
     */
    public void setMemberFlag(int flag, final String declared, StatusListener listener) {
        // The key depends only on declared, not on flag, so any stored success for that value
        // returns true to the listener without a request.
        boolean booleanSp = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + declared, false);
        if (booleanSp) {
            if (listener != null) {
                listener.onStatusChanged(true);
            }
            return;
        }
        ApiRequest.post(AppContext.getContext(), "Home/SetMemberFlag")
                .addParam("type", flag)
                .addParam("value", declared)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError2(String e) {
                        // On error the listener gets false and nothing is stored, so the next call
                        // tries again.
                        super.onError2(e);
                        if (listener != null) {
                            listener.onStatusChanged(false);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only success is remembered; failed attempts are sent again on later
                        // calls.
                        if (success) {
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + declared, true);
                        }
                        if (listener != null) {
                            listener.onStatusChanged(success);
                        }
                    }
                });
    }

    public UserProfile getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserProfile userInfo) {
        // Only this setter writes userInfo; getUserInfo returns null until it is called.
        this.userInfo = userInfo;
    }
}
