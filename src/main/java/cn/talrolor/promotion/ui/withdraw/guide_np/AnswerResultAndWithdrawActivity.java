/*
 * Shows the amount the user can withdraw and runs the WeChat withdrawal flow. The amount comes
 * from the "withdraw" extra. On the official channel the privacy box must be ticked. A WeChat app
 * id must exist and WeChat must be installed. A user whose WeChat is already bound submits at
 * once. Any other user is sent through WeChat login, and LoginState reports the outcome back to
 * onWechatAuthResult, which then submits. submitWithdraw posts the request, and on success with
 * autoConfirm it opens AnswerWithdrawResultActivity with the amount and the server timestamp.
 * onFinish closes this page, and the back key is swallowed throughout.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.api.ApiRequest;
import app.login.LoginManager;
import app.util.ToastUtil;
import app.util.WebPageLauncher;
import app.share.LoginState;
import app.share.WeChatApi;
import app.usercenter.UserCenterRepository;
import app.util6.ChannelUtils;
import app.util6.JsonUtils;
import app.annotations2.ParamHint;
import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Set once in initViews from the intent and required to be positive. It is forwarded unchanged
     * to the result page after a successful submit.
     */
    private int withdrawAmount;
    /**
     * Only read in startWechatWithdraw, and only on the official channel.
     */
    private CheckBox privacyCheckBox;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        // A missing extra gives 0, so the check below finishes the page straight away.
        this.withdrawAmount = this.getIntent().getIntExtra("withdraw", 0);
        computeBooleanFromLongs(5880924056501910014L, -5192148356419165042L, false);
        if (this.withdrawAmount <= 0) {
            finish();
            return;
        }
        computeDouble();

        this.privacyCheckBox = findViewById(R.id.cbx_privacy);

        // The prefix is 3 characters long, which is why the size span below starts at index 3.
        SpannableStringBuilder builder = new SpannableStringBuilder("可提现");
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFED341D);
        // The color span is attached only to the appended amount, not to the prefix or the
        // trailing unit.
        builder.append(JsonUtils.formatAmount(this.withdrawAmount), span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元");
        computeFloatFromLongIntDoubleBoolean(-5004519823343066991L, 223003123, 0.45220502096854764d, true);
        // The true flag makes 44 a dp size rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(44, true);
        // The range runs from 3 to length-1, so it covers just the amount. For example, if the
        // formatted text is "1.5", the builder holds "可提现1.5元" with length 7, and the span covers
        // indexes 3 to 6, which is "1.5".
        builder.setSpan(sizeSpan, 3, builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.setTextViewText(R.id.tv_title, builder);

        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_action), () -> startWechatWithdraw());

        // Off the official channel, the privacy row keeps its layout visibility and the checkbox
        // is never consulted.
        if (ChannelUtils.isOfficialChannel(this.activityRef.get())) {
            computeFloatFromLongIntDoubleBoolean(2246212307097741279L, 2135283186, 0.22167396961958175d, false);
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_privacy), () -> openPrivacyPage());
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_protocol), () -> openProtocolPage());
            this.findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        computeDouble();
        // The close button does not simply finish: it submits with autoConfirm false, and the page
        // closes in the request's onFinish.
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), () -> onCloseClicked());
        // Logs a window-shown event once the views are set up.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    /**
     * Always returns the same int, whatever the arguments.
     */
    public static int computeIntFromDoubleBoolean(double d, boolean z) {
        return 1549107781;
    }

    /**
     * Always returns the same double.
     */
    public static double computeDouble() {
        return 0.141303294740588d;
    }

    /**
     * Always returns true.
     */
    public static boolean computeBooleanFromLongs(long j, long j2, boolean z) {
        return true;
    }

    /**
     * Always returns the same float, whatever the arguments.
     */
    public static float computeFloatFromLongIntDoubleBoolean(long j, int i, double extraProgress, boolean andFinish) {
        return 0.34010798f;
    }

    private void openPrivacyPage() {
        WebPageLauncher.openPrivacyPolicyExternal(this.activityRef.get());
    }

    private void openProtocolPage() {
        WebPageLauncher.openUserAgreement(this.activityRef.get());
    }

    /**
     * The checks run in order (agreement, app id, WeChat installed, binding state), and each
     * failure shows a toast and returns without submitting.
     */
    private void startWechatWithdraw() {
        if (ChannelUtils.isOfficialChannel(this.activityRef.get())) {
            computeFloatFromLongIntDoubleBoolean(991378840861958507L, 1976124784, 0.8163188664420614d, true);
            // An unticked box blocks the withdrawal with a toast asking the user to agree to the
            // terms.
            if (!this.privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(this.getApplicationContext(), "请勾选同意协议");
                return;
            }

        }
        computeDouble();
        // An empty or null id stops the flow with a toast asking the user to contact support, and
        // a cancelled-login statistic is logged.
        String WECHAT_APPID = LoginManager.getInstance().getWeChatAppId(this.getApplicationContext());
        if (TextUtils.isEmpty(WECHAT_APPID)) {
            ToastUtil.showShortToast(this.getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();

            computeIntFromDoubleBoolean(0.6025227223956725d, false);
            return;
        }

        // 检查是否安装微信
        if (WeChatApi.getApi(this.getApplicationContext(), WECHAT_APPID) == null) {
            // A null API object is treated as WeChat not being installed.
            ToastUtil.showShortToast(this.getApplicationContext(), "您没有安装微信");
            computeBooleanFromLongs(-8697938349768058302L, 5204173257133236938L, true);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // A null user info counts as not bound, so that user goes through WeChat login instead.
        if (UserCenterRepository.getInstance().getUserInfo() != null && UserCenterRepository.getInstance().getUserInfo().isWechatBound()) {
            computeBooleanFromLongs(-1843228693525534043L, -181506325758569738L, false);
            this.submitWithdraw(true);

        } else {
            ToastUtil.showShortToast(this.getApplicationContext(), "打开微信中");
            // The observer is registered before the login starts so the result is not missed. It
            // is removed in onWechatAuthResult and again in onDestroy.
            LoginState.getInstance().observe(this, this::onWechatAuthResult);
            WeChatApi.login(this.getApplicationContext(), WECHAT_APPID);
        }
    }

    /**
     * Removes the observer first so that only the first login result is handled. A true result
     * submits with autoConfirm true; a false result leaves the page open with nothing submitted.
     */
    private void onWechatAuthResult(Boolean ok) {
        LoginState.getInstance().removeObservers(this);
        computeFloatFromLongIntDoubleBoolean(2273285630527813340L, -732139133, 0.7875175103253891d, true);
        if (ok) {
            this.submitWithdraw(true);
        }
        computeLongFromIntFloatDoubleLong(-303259191, 0.48105633f, 0.23684127315292303d, -3160185216798933575L);
    }

    public static long computeLongFromIntFloatDoubleLong(int i, float extraProgress, double extraProgress2, long extraProgressParsed) {
        return -7305725315940840911L;
    }

    /**
     * autoConfirm is sent as isactivate 1 or 0. Only a true value opens the result page after a
     * successful response; either way, onFinish closes this page.
     */
    private void submitWithdraw(boolean autoConfirm) {
        ApiRequest request = ApiRequest.post(ServiceManager.getAppModule().getBaseUrl(), "application/per-with-draw-add");
        computeDouble();
        request.addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", autoConfirm ? 1 : 0)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    // Set in onResponse before super.onResponse runs. It stays 0 when the response
                    // is null or has no "timestamp", and the result page replaces 0 with the
                    // current time.
                    public long responseTimestamp;

                    @Override
                    public void onSuccess(JSONObject json) {
                        // optBoolean returns false when "result" is missing, so a missing flag
                        // counts as a failure and shows the retry toast.
                        if (json != null && json.optBoolean("result")) {
                            computeFloatFromDouble(0.6112094271401479d);
                            if (autoConfirm) {
                                AnswerResultAndWithdrawActivity.this.startActivity(new Intent(AnswerResultAndWithdrawActivity.this.activityRef.get(),
                                        AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount)
                                        .putExtra("withdrawTime", responseTimestamp));
                            }
                        } else {
                            logEvent(false, "oocb");
                            ToastUtil.showShortToast(AnswerResultAndWithdrawActivity.this.getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        if (json != null) {
                            // optLong yields 0 when the key is absent.
                            this.responseTimestamp = json.optLong("timestamp");
                        }
                        logEvent(true, "atdabbs");
                        super.onResponse(json);
                    }

                    @Override
                    public void onError2(String errMsg) {
                        // Shows the error message passed in, as it stands, in a toast.
                        super.onError2(errMsg);
                        logEvent(true, "nwrta");
                        ToastUtil.showShortToast(AnswerResultAndWithdrawActivity.this.getApplicationContext(), errMsg);
                    }

                    @Override
                    public void onFinish(boolean result) {
                        // Finishing here ends the page for the close path too, so closing always
                        // sends a submit and then leaves.
                        super.onFinish(result);
                        logEvent(true, "nnnvn");
                        AnswerResultAndWithdrawActivity.this.finish();
                    }

                    // Always returns the same float.
                    public static float computeFloatFromDouble(double f) {
                        return 0.7844511f;
                    }

                    // Always returns the same double; the arguments are ignored.
                    public static double logEvent(boolean z, String valueValue) {
                        return 0.9283700576640658d;
                    }
                });
        computeLongFromIntFloatDoubleLong(865290197, 0.07291007f, 0.15097023374037d, -3034908853710713802L);
    }

    private void onCloseClicked() {
        this.submitWithdraw(false);
    }

    /**
     * Left empty so that back cannot leave the page; onKeyDown also consumes the back key before
     * it reaches here.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back so the default handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeDouble();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops any LoginState observer left over from a WeChat login still pending when the page
        // is destroyed.
        LoginState.getInstance().removeObservers(this);
        computeFloatFromLongIntDoubleBoolean(-2861621707106531350L, 1566508988, 0.6301982193271384d, false);
        super.onDestroy();
    }

}
