/*
 * Shows a withdrawal confirmation dialog styled for Alipay or WeChat. On confirm, it passes the
 * chosen channel code to the login module and reports the result to the caller. A callback cannot
 * travel in an Intent, so start stores it in a static map under a string key and passes only the
 * key as an extra. initViews looks the callback up again, and onDestroy removes the entry. For
 * some channels or configs, confirm requires a ticked privacy checkbox. Back is swallowed, so only
 * the two buttons end the dialog.
 */
package app.modules.main.ui.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.modules.main.R;
import app.ui.base.BaseActivity2;

import app.login.LoginManager;

import app.util.ToastUtil;
import app.util.WebPageLauncher;

import security.ChannelUtils;

import app.annotations2.ParamHint;

import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现弹框 - 微信/支付宝
 */
public class WithdrawActivity extends BaseActivity2 {

    /**
     * success reports the login outcome. tip carries the detail text, or the fixed cancel text
     * when the user cancels.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String tip);
    }

    /**
     * Expected values are "alipay", "xcx" or anything else, which is treated as WeChat. An empty
     * value becomes "wechat" in initViews.
     */
    private String withdrawType;
    private @Nullable WithdrawCallback callback;
    /**
     * Assigned only when the privacy row is shown and null otherwise, which is why onConfirmClick
     * checks for null.
     */
    private CheckBox privacyCheckBox;

    /**
     * Shared by all instances. An entry lives from start until onDestroy of the dialog that holds
     * its key.
     */
    private static final Map<String, WithdrawCallback> listeners = new HashMap<>();

    private String listenKey;

    /**
     * 启动提现弹框
     *
     * @param activity     调用方
     * @param withdrawType 提现类型：wechat / alipay / xcx
     * @param callback     提现结果回调
     */
    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as a decimal string. Because registerListener
            // keeps the first mapping, a second callback whose hash string matches would not
            // replace it.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerListener(key, callback);
        }

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The empty body swallows the Back button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // When start was given no callback, the intent carries no key, so listenKey is null
            // and callback stays null.
            if (listeners.containsKey(listenKey)) {
                callback = listeners.get(listenKey);
            }
        }
        if (android.text.TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // Only "alipay" gets the Alipay styling. "xcx", "wechat" and any other value use the
        // WeChat texts and images.
        if ("alipay".equals(withdrawType)) {
            setTextById(R.id.tv_message, "支付宝提现立马到账");
            setTextById(R.id.tv_btn, "支付宝提现");
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView icon = findViewById(R.id.iv_positive);
            icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            setTextById(R.id.tv_message, "微信提现立马到账");
            setTextById(R.id.tv_btn, "微信提现");
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView icon = findViewById(R.id.iv_positive);
            icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClick);
        // The privacy row is shown only for the default channel or when getSdkCallback is true.
        // onConfirmClick checks the same condition again before requiring the tick.
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || LoginManager.getInstance().getConfig().getSdkCallback()) {

            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
            || LoginManager.getInstance().getConfig().getSdkCallback()) {
            // If the row is shown but the box is unticked, confirm stops here with a toast, and
            // nothing is sent to the login module.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // The channel code is 2 for "alipay", 10 for "xcx" and 1 otherwise. For example, "wechat"
        // skips the first test, fails the "xcx" test, and ends as 1 with the "opening WeChat"
        // toast.
        int withdrawModule = 2;
        if (!"alipay".equals(withdrawType)) {
            if ("xcx".equals(withdrawType)) {
                withdrawModule = 10;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
            } else {
                withdrawModule = 1;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
            }
        }
        // finish runs without waiting for the login result. notifyResult uses the callback already
        // held in the field, not the map entry, so the removal in onDestroy does not stop the
        // report.
        ServiceManager.getLoginModule().login(legacyActivityRef.get(), withdrawModule,
            (isSuccess, detail) -> notifyResult(isSuccess, detail));
        finish();
    }

    private void onCancelClick() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void notifyResult(boolean isSuccess, String detail) {
        if (callback != null) {
            callback.onResult(isSuccess, detail);
        }
    }

    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyPolicyExternal(legacyActivityRef.get());
    }

    private void openUserAgreement() {
        WebPageLauncher.openUserAgreement(legacyActivityRef.get());
    }

    /**
     * Duplicates are ignored, so the listener registered first under a key is kept.
     */
    public static void registerListener(String key, WithdrawCallback listener) {
        if (!listeners.containsKey(key)) {
            listeners.put(key, listener);
        }
    }

    @Override
    public void onDestroy() {
        // Drops this dialog's entry so the static map does not keep the caller's callback after
        // the dialog closes.
        if (listeners.containsKey(listenKey)) {
            listeners.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key event before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
