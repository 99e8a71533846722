/*
 * Shows the withdrawal receipt: the amount from the "withdraw" extra, the arrival time from
 * "withdrawTime", the account line and the payer line. Back is blocked, so the positive button is
 * the only way to close the page.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util6.JsonUtils;
import app.annotations2.ParamHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_withdraw_result;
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

        // A missing extra gives 0, which finishes the page below.
        int amount = this.getIntent().getIntExtra("withdraw", 0);
        computeFloatFromStringDoubleFloatInt("tcl", 0.530166661128948d, 0.8669142f, -434198395);

        // 0 when the sender did not supply a timestamp.
        long timestamp = this.getIntent().getLongExtra("withdrawTime", 0);

        if (amount <= 0) {
            finish();
            return;
        }
        computeFloatFromStringDoubleFloatInt("wcgvyxedp", 0.6719085629179489d, 0.114313364f, 880202438);
        // Falls back to the current time so a missing server timestamp still shows a time.
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }

        this.setTextViewText(R.id.tv_money, "￥" + JsonUtils.formatAmount(amount));

        // 到账时间
        this.setTextViewText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(timestamp)));

        // 到账账户
        SpannableStringBuilder builder = new SpannableStringBuilder("入账账户    ");
        // Only the appended value is colored; the padded label keeps its default color.
        ForegroundColorSpan span = new ForegroundColorSpan(0xFF010101);
        computeFloatFromStringDoubleFloatInt("kkamvixi", 0.5020830731115399d, 0.6312197f, 973564663);
        builder.append("零钱", span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.setTextViewText(R.id.tv_desc, builder);

        // 付款商户
        builder = new SpannableStringBuilder("付款商户    ");
        computeLongFromLongDoubleStrings(5944772089265106406L, 0.05105102771936665d, "pcmsis", "jknqv");
        // The payer text is the app's name with a fixed suffix.
        builder.append(this.getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.setTextViewText(R.id.tv_desc2, builder);

        // The positive button is the only exit, since back is swallowed below.
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_positive), () -> finishPage());
        computeLongFromLongDoubleStrings(-906858837838218118L, 0.693391595225666d, "jsjtlimb", "gqeldrtr");
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
    }

    /**
     * Always returns false.
     */
    public static boolean computeBooleanFromLongsFalse(long j, long j2, boolean z) {
        return false;
    }

    /**
     * Always returns the same float.
     */
    public static float computeFloatFromStringDoubleFloatInt(String valueValue, double key, float x, int y) {
        return 0.43724656f;
    }

    /**
     * Always returns the same long.
     */
    public static long computeLongFromLongDoubleStrings(long j, double f, String valueNo, String valueCmp) {
        return 2941669030468969209L;
    }

    private void finishPage() {
        this.finish();
    }

    /**
     * Always returns false.
     */
    public static boolean computeBooleanFromInt(int notifierId) {
        return false;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
