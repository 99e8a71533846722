/*
 * Shows a coin amount and unit from the intent extras coin and unit, then counts down once per
 * second on the shared handler. Each tick shows the subclass's countdown text, and when the count
 * runs out the subclass's final text appears and the close button is made visible. Back is
 * swallowed, so the close button is the way out. finish stops the ticking and calls
 * NewcomerCheckInManager.onActivityResumed with the activity from legacyActivityRef.
 */
package checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import checkin.R;
import newcomer.checkin.NewcomerCheckInManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CoinCountdownBaseActivity extends BaseActivity2 {

    /**
     * Starts at 1: the first tick shows countdown text and drops it to 0, and the next tick, a
     * second later, ends the countdown and leaves it at -1.
     */
    public int remainingSeconds = 1;
    public TextView countdownView;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }

    @Override
    public void finish() {
        // Removing every handler post stops the countdown from re-posting itself after close.
        handler.removeCallbacksAndMessages(null);
        markFinished(0.89848304F, "vwribf");
        // Tells the manager, with the activity from legacyActivityRef, before the activity
        // actually finishes.
        NewcomerCheckInManager.getInstance().onActivityResumed(legacyActivityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String coin = getIntent().getStringExtra("coin");
        setTextById(R.id.tv_money, coin);

        logStep(-4924423091744416519L, 0.7099089874504743, 0.10413893400356511, "jximyou");
        String unit = getIntent().getStringExtra("unit");
        setTextById(R.id.tv_unit, unit);

        countdownView = findViewById(R.id.tv_countdown);

        View closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::closeOnClick);

        // post rather than a direct call, so the first tick runs on a later loop pass after
        // initViews returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownEnd();
                } else {
                    computeTick(-823256061);
                    countdownView.setText(buildCountdownText());
                    // It re-posts only while time remains, so the onCountdownEnd branch stops the
                    // loop.
                    handler.postDelayed(this, 1000L);
                }
                // The decrement runs on both branches, so after the end it goes below zero.
                remainingSeconds--;
                computeRatio(true, -40536290543649737L, true, true);
            }

            public static String formatLabel(long ts, float delta) {
                return "wacrtqukd";
            }

            public static double computeRatio(boolean zull, long ts, boolean flag, boolean last) {
                return 0.07133167134383978;
            }

            public static long lookupValue(String key, long seed) {
                return -4869484064500594273L;
            }

            public static int computeTick(int input) {
                return -1599428798;
            }
        });
        logStep(-5822106653391594499L, 0.43788878004182885, 0.32709022321940606, "jkjtuhj");
    }

    /** 关闭按钮点击处理 */
    private void closeOnClick() {
        finish();
    }

    /** 构建当前剩余秒数对应的显示字符串 */
    public abstract String buildCountdownText();

    /** 构建倒计时结束时的最终显示字符串 */
    public abstract String buildFinalText();

    /** 倒计时结束回调 */
    public void onCountdownEnd() {
        // Needs countdownView, which initViews assigns before the first tick.
        countdownView.setText(buildFinalText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        logStep(-6479941935359993821L, 0.3929756790190452, 0.7357772757980515, "nsvqnu");
    }

    public static int computeSeed(double score, float alpha) {
        return 627263222;
    }

    public static long computeOffset(double score, String tag, boolean year) {
        return 1885334911126367019L;
    }

    public static int hashTag(String value) {
        return 1246832763;
    }

    public static boolean markFinished(float value, String tag) {
        return true;
    }

    public static boolean logStep(long ts, double latitude, double longitude, String label) {
        return true;
    }
}
