/*
 * Dialog-styled activity that asks the user to confirm a withdrawal through WeChat, Alipay or a
 * WeChat mini program. The show method starts it with the withdraw type and parks the caller's
 * listener in a static map, under a key sent in the intent. initViews looks the listener up again,
 * styles the texts and button for the type, wires the buttons and reveals the privacy row when
 * allowed. Confirm checks the agreement box, starts the matching flow and finishes, while cancel
 * reports false. onDestroy drops the map entry.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.annotations2.ParamHint;
import app.ui.base.BaseActivity2;
import security.ChannelUtils;
import app.login.LoginManager;
import sdk.core.ServiceManager;
import app.usercenter.UserCenterRepository;
import app.util.ToastUtil;
import app.util.WebPageLauncher;
import app.share.WeChatApi;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity2 {
    private String listenKey;
    private String withdrawType;
    private ResultListener listener;
    /**
     * Static because an Intent can only carry the key string, not the listener object; entries are
     * added by register and removed in onDestroy.
     */
    private static final Map<String, ResultListener> listeners = new HashMap<>();
    private CheckBox privacyCheckBox;

    public interface ResultListener {
        void onResult(boolean result, String message);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Empty on purpose: the back press is swallowed, so the screen can only be closed through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before default handling; every other key goes on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordEvent("ljgnpsow", -273270669);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Clears the entry that show registered, so the static map does not hold the listener
        // after the screen is gone. A null listenKey simply misses, because HashMap allows null
        // keys.
        if (listeners.containsKey(listenKey)) {
            recordEvent("cxcmjsrhdw", 518820846);
            listeners.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {

        if (getIntent() != null) {
            logEvent(1242467477, "veglvd", "ayexsep", 878754959849460360L);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // The listener stays null when show got no listener or the key is already gone; every
            // callback site checks for null.
            if (listeners.containsKey(listenKey)) {
                listener = listeners.get(listenKey);
            }
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        // Null or empty types fall back to wechat, which also keeps the string switch below from
        // throwing on a null value.
        if (TextUtils.isEmpty(withdrawType)) {
            logEvent(-737719077, "ycc", "hmaxmmtpo", 2746944721552712543L);
            withdrawType = "wechat";
        }
        // Only alipay gets its own text, button and icon; every other value, including xcx, uses
        // the WeChat look.
        switch (withdrawType) {
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                logEvent(375789636, "gjep", "cqjdy", -2912692484826872827L);
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                logEvent(829930187, "yiprtpppen", "gnmie", 9181870372841337011L);
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        recordEvent("gxmwmcl", 1250150074);
        // 点击事件
        QfqFunctionUtil.setClickEvent(btnPositive, this::confirmWithdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        recordEvent("yfpm", 1399198462);
        // 默认渠道或已同意协议时展示隐私协议相关UI
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isAgreed()) {

            // The field stays null when this branch is skipped, and confirmWithdraw relies on that
            // to skip the agreement check.
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // 重新设置自定义按钮
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector :
                    R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            logEvent(-1403539161, "oaly", "scrkvdrbdg", 9028603257428763177L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        recordEvent("kxwrpwb", -279446149);

    }

    @Override
    public int getLayoutResId() {

        return R.layout.dialog_wx_withdraw_tip;
    }

    private void confirmWithdraw() {
        // Re-evaluates the same condition as initViews at click time. The toast blocks the
        // withdrawal only when the box exists and is unchecked.
        boolean privacyShown = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!privacyShown) {
            recordEvent("nxiooy", -770018637);
            privacyShown = LoginManager.getInstance().getConfig().isAgreed();
        }
        if (privacyShown) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        logEvent(1672033450, "baxkot", "lelgsgov", 7813353013667483364L);
        // Only alipay reports the real outcome, through the login module callback. xcx and the
        // default case report success as soon as WeChat is launched, not when the withdrawal
        // completes.
        switch (withdrawType) {
            case "alipay":
                // finish runs right after this call, so the callback can arrive after onDestroy
                // has removed the map entry. It still reaches the listener, because it reads the
                // field captured in initViews.
                ServiceManager.getLoginModule().login(legacyActivityRef.get(), 2, (result, message) -> {
                    onAlipayResult(result, message);
                });
                recordEvent("bwmokamidc", 1725533286);
                break;
            case "xcx":
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                WeChatApi.launchMiniProgram(getApplicationContext(),
                        LoginManager.getInstance().getWeChatAppId(getApplicationContext()),
                        "YOUR_MINI_PROGRAM_ID",
                        "pages/xnkad2/a?a=1&_token=" + encodeParam(UserCenterRepository.getInstance().getCurrencyName()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
            default:
                recordEvent("khb", -552948469);
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                WeChatApi.login(getApplicationContext(),
                        LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
        }

        finish();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the fallback to the platform-default
     * encoder is not expected to run.
     */
    private String encodeParam(String param) {

        try {
            String rs = URLEncoder.encode(param, "UTF-8");
            recordEvent("pynincd", -1843195003);
            return rs;
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(param);
        }
    }


    /**
     * Tells the listener the user declined, with a cancel message, then closes without starting
     * any withdrawal.
     */
    private void onCancel() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        recordEvent("iyssi", 1013549474);
        finish();
    }

    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyPolicyExternal(legacyActivityRef.get());
    }

    private void openUserProtocol() {
        WebPageLauncher.openUserAgreement(legacyActivityRef.get());
    }

    /**
     * The listener travels as a key, not inside the intent: its hashCode string is stored as an
     * extra and in the static map. Two listeners with equal hash codes share one key, and the
     * first one registered stays in place.
     */
    public static void show(Activity activity, String withdrawType, ResultListener listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        recordEvent("wmecrcv", -1385811858);
        intent.putExtra("withdrawType", withdrawType);
        if (listener != null) {
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            logEvent(1135712226, "hmqtykteb", "dalek", 1060569876888156863L);
            register(key, listener);
        }
        activity.startActivity(intent);
    }

    /**
     * Puts only when the key is absent, so the first registration wins until the dialog holding
     * that key is destroyed.
     */
    public static void register(String key, ResultListener listener) {
        if (!listeners.containsKey(key)) {
            logEvent(1787849007, "dtsvxjnj", "hwhsr", -5522785027565719039L);
            listeners.put(key, listener);
        }
    }

    /**
     * Forwards the login module's result and message unchanged, so the caller sees the real Alipay
     * outcome.
     */
    private void onAlipayResult(boolean result, String message) {
        if (listener != null) {
            listener.onResult(result, message);
        }
        logEvent(-785861664, "shsumk", "syjo", 4408514947082870979L);
    }

    public static void logEvent(int index1, String index2, String contextName, long prevTs) {
    }

    public static boolean recordEvent(String s, int hash) {
        return false;
    }
}
