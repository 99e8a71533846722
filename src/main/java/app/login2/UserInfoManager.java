/*
 * Keeps the user's account figures (coins, cash, today's earnings) in a LiveData and mirrors the
 * user-center profile into a local UserProfile. `addListener` publishes new AccountInfo;
 * JsonRequestSender calls it with the parsed "ext" data and equal figures are skipped. `getCoins`,
 * `getBalance` and `getUser` read the current value, and `observe`/`removeObservers` bind
 * observers to a lifecycle. `saveUser` fetches config and posts a member flag only when the
 * configured anchor matches the given id.
 */
package app.login2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.net.api.ApiRequest;

import app.usercenter.UserCenterRepository;

import app.model.AccountInfo;
import app.model.UserProfile;

import sdk.core.ServiceManager;
import sdk.core.UserModule;
import sdk.core.UserUtil;

/**
 * 用户信息管理器（登录2模块）
 *
 * 实现 {@link sdk.core.UserModule} 接口，负责用户信息的管理与 LiveData 暴露。
 *
 * 核心能力：
 * 1. 基于 LiveData 的账户信息数据驱动，通知观察者刷新
 * 2. 登录状态判断
 * 3. 余额和金币数量查询
 * 4. 用户标签标记上报
 */
public class UserInfoManager implements UserModule {

    /**
     * 通知观察者账户信息变化的 LiveData
     */
    private final MutableLiveData<AccountInfo> userInfoLiveData = new MutableLiveData<>();

    /**
     * The LiveData starts with no value, so `getUser` returns null and `getCoins`/`getBalance`
     * return 0 until the first `addListener`.
     */
    public UserInfoManager() {
    }

    /**
     * 上报用户标签标记
     * 配置中的标签锚点（默认 "npVideo"）与 id 相同时，向服务端写入标记。
     *
     * @param id         标签标识
     * @param platform   标记内容第一部分
     * @param lr         标记内容第二部分
     * @param configData 配置数据（用于获取标签锚点）
     */
    private void postMemberFlag(String id, String platform, String lr, JSONObject configData) {
        // `optString` yields "" for a missing key, so both a null config and an absent or empty
        // anchor fall through to the "npVideo" default.
        String userLabelAnchor = null;
        if (configData != null) {
            userLabelAnchor = configData.optString("userLabelAnchor");
        }
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }

        // 仅当标签匹配时才写入标记
        if (userLabelAnchor.equals(id)) {
            // 构建标签内容：platform|lr
            String value = String.format("%s|%s", TextUtils.isEmpty(platform) ? "" : platform, TextUtils.isEmpty(lr) ? "" : lr);
            // The value joins the two parts with "|". For example, platform "wx" with lr null
            // gives "wx|". The request goes to the `getBundleId()` base, and its response is
            // handled by an empty callback.
            ApiRequest.post(ServiceManager.getAppModule().getBundleId(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", value)
                    .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * 保存用户标签
     * 1. 拉取配置（用于获取标签锚点）
     * 2. 调用 postMemberFlag 写入用户标签标记
     *
     * @param id         标签标识
     * @param platform   标记内容第一部分，为空时不处理
     * @param extraKey   标记内容第二部分
     */
    @Override
    public void saveUser(String id, String platform, String extraKey) {
        // An empty platform stops here before any config fetch, so no flag request is made.
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        // 拉取配置并写入标签
        ServiceManager.getConfigModule().fetchConfig(configData -> postMemberFlag(id, platform, extraKey, configData));
    }

    /** 上次同步过的用户中心数据 */
    private app.usercenter.UserProfile cachedUser;

    /** 对外提供的用户信息 */
    private UserProfile userInfo = new UserProfile();

    /**
     * 将用户中心的 UserProfile 字段同步到本模块的 UserProfile 并返回
     * 数据未变化时不重复复制
     */
    @Override
    public UserProfile getUserInfo() {
        // Locks on `userInfo`, which is assigned once, so concurrent callers do not interleave the
        // field copy.
        synchronized (userInfo) {
            // 从用户中心获取最新用户数据
            app.usercenter.UserProfile extra = UserCenterRepository.getInstance().getUserInfo();
            // Copies only when the user-center data differs from the last copy by `equals`. A null
            // result leaves the previously copied values in place.
            if (extra != null && (cachedUser == null || !extra.equals(cachedUser))) {
                // 缓存最新数据
                cachedUser = extra;
                // 映射字段
                UserProfile userProfile = userInfo;
                userProfile.alipayBound = extra.alipay;
                userProfile.profileId = extra.id;
                userProfile.avatarUrl = extra.icon;
                userProfile.idCard = extra.idcard;
                userProfile.newMember = extra.isNewMember;
                userProfile.mobile = extra.mobile;
                userProfile.realName = extra.name;
                userProfile.nickname = extra.nickname;
                userProfile.shareCode = extra.shareCode;
                userProfile.time = extra.time;
                userProfile.wechatBound = extra.wechat;
            }
        }
        // Always the same instance, so every caller shares and sees later updates to it.
        return userInfo;
    }

    // ===================================================================
    // LiveData 观察模式
    // ===================================================================

    /**
     * 返回当前账户信息中的金币数，无值返回 0
     */
    @Override
    public int getCoins() {
        AccountInfo accountInfo = userInfoLiveData.getValue();
        return accountInfo != null ? accountInfo.coins : 0;
    }

    /**
     * 更新账户信息（转发到 LiveData）
     */
    @Override
    public void addListener(AccountInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Only coins, cash and todayEarned are compared. For example, if the current value has
        // coins 100, cash 1.5 and todayEarned 0.2 and the new one matches all three, it is dropped
        // even if other fields differ.
        AccountInfo cur = userInfoLiveData.getValue();
        // 防止相同数据的重复通知
        if (cur != null && cur.coins == userInfo.coins
                && cur.cash == userInfo.cash && cur.todayEarned == userInfo.todayEarned) {
            return;
        }
        // 使用对应线程的 LiveData 更新方法
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // `setValue` is allowed only on the main thread. `postValue` from other threads
            // delivers later, so `getUser` called right after may still return the old value.
            userInfoLiveData.setValue(userInfo);
        } else {
            userInfoLiveData.postValue(userInfo);
        }
    }

    /**
     * 注册 LiveData 观察者
     *
     * @param owner    生命周期绑定拥有者
     * @param observer 数据变化观察者
     */
    @Override
    public void observe(LifecycleOwner owner, Observer<? super AccountInfo> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    /** 获取账户信息（直接返回 LiveData 当前值） */
    @Override
    public AccountInfo getUser() {
        return userInfoLiveData.getValue();
    }

    /**
     * 移除 LiveData 观察者
     *
     * @param lifecycleOwner 生命周期绑定拥有者
     */
    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        userInfoLiveData.removeObservers(lifecycleOwner);
    }

    /**
     * 是否已登录（读取 UserCenterRepository 中的状态值）
     */
    @Override
    public boolean isLoggedIn() {
        // A null Boolean counts as not logged in.
        return UserCenterRepository.getInstance().loading.getValue() != null &&
                UserCenterRepository.getInstance().loading.getValue();
    }

    /**
     * 获取用户余额（金额）
     * 从 LiveData 中取当前值的 cash 字段，无值返回 0
     */
    @Override
    public double getBalance() {
        AccountInfo info = userInfoLiveData.getValue();
        return info != null ? info.cash : 0;
    }

    /**
     * 是否为 VIP 用户
     * 以是否绑定微信作为判断依据
     */
    @Override
    public boolean isVip() {
        // Goes through `getUserInfo()`, so it first syncs from the user center and then reads the
        // WeChat binding.
        return getUserInfo().isWechatBound();
    }

    /** 模块名称 */
    @Override
    public String getName() {
        return UserUtil.getClassName(this);
    }

    /** 版本号（返回 null） */
    @Override
    public String getVersion() {
        return null;
    }
}
