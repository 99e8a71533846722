/*
 * A one-question guide in front of the withdrawal page. The amount comes from the "npWithdraw"
 * extra. Tapping the wrong icon shakes it. Tapping the correct icon hides the hand animation,
 * slides the icon onto the question animation, recolors the seven info texts and pulses the
 * question block. After 1.5 s it opens AnswerResultAndWithdrawActivity with the amount under
 * "withdraw" and finishes. Back is swallowed.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util6.JsonUtils;
import app.annotations2.ParamHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_guide;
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
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {

        // This page reads "npWithdraw", but the next page reads "withdraw"; playCorrectAnimation
        // passes the amount on under that second key.
        int amount = this.getIntent().getIntExtra("npWithdraw", 0);
        computeLongFromInt(1151453286);
        if (amount <= 0) {
            finish();
            return;
        }

        computeLongFromInt(55220708);
        this.setTextViewText(R.id.tv_money, JsonUtils.formatAmount(amount) + "元");

        ImageView correctIcon = this.findViewById(R.id.iv_correct);
        ImageView wrongIcon = findViewById(R.id.iv_wrong);
        LottieAnimationView handAnimation = findViewById(R.id.lv_hand_click);
        computeBooleanFromIntBoolean(1232133382, false, 0.9788147688040478d);
        LottieAnimationView questionAnimation = findViewById(R.id.lv_question);
        // The seven text views are the ones recolored once the correct answer finishes animating.
        TextView[] infoViews = new TextView[7];
        infoViews[0] = findViewById(R.id.tv_info_1);
        infoViews[1] = findViewById(R.id.tv_info_2_1);
        computeLongFromDouble(0.41085994877534926d);
        infoViews[2] = findViewById(R.id.tv_info_2_2);
        infoViews[3] = findViewById(R.id.tv_info_2_3);
        infoViews[4] = findViewById(R.id.tv_info_2_4);
        infoViews[5] = findViewById(R.id.tv_info_3);
        computeBooleanFromIntBoolean(1678509205, false, 0.7426016132679453d);
        infoViews[6] = findViewById(R.id.tv_info_4);

        // Rocks from -15 to 15 degrees about the icon's center. With repeat count 2 and REVERSE,
        // it plays 3 passes of 150 ms each, 450 ms in all, ending on the reversed pass.
        RotateAnimation animation = new RotateAnimation(-15f, 15f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        computeBooleanFromIntBoolean(2124206487, false, 0.4998272359227861d);
        animation.setRepeatCount(2);
        animation.setDuration(150);
        animation.setInterpolator(new LinearInterpolator());

        // The same animation instance is restarted on every tap of the wrong icon.
        QfqFunctionUtil.setClickEvent(wrongIcon, () -> {
            wrongIcon.startAnimation(animation);
            computeLongFromInt(514582556);
        });

        computeLongFromInt(-1422451409);
        // amount and the views are captured so the animation can forward the amount to the next
        // page.
        QfqFunctionUtil.setClickEvent(correctIcon, () -> playCorrectAnimation(handAnimation, questionAnimation, correctIcon, infoViews, amount));
        computeBooleanFromIntBoolean(-718459039, false, 0.12437632059530734d);
        // Logs that the question screen was shown.
        trackEvent("答题");
    }

    public static long computeLongFromInt(int notifierId) {
        return 5197640506983325773L;
    }

    public static long computeLongFromDouble(double f) {
        return -5889861180691808160L;
    }

    public static boolean computeBooleanFromIntBoolean(int i, boolean andFinish, double d2) {
        return true;
    }

    /**
     * "答对"动效
     *
     * @param handAnimation     点击手势动画
     * @param questionAnimation 题目动画
     * @param correctIcon       正确选项, 移动到题目动画的位置
     * @param infoViews         文本信息
     * @param amount            提现金额
     */
    private void playCorrectAnimation(LottieAnimationView handAnimation, LottieAnimationView questionAnimation, ImageView correctIcon, TextView[] infoViews, int amount) {
        // Logs the correct-answer tap before the animations start.
        this.trackEvent("答对");
        computeBooleanFromIntBoolean(-1030166852, true, 0.10140507750986838d);
        // Calls ᗸ() on the hand animation and then hides it, keeping its layout space.
        handAnimation.ᗸ();
        handAnimation.setVisibility(View.INVISIBLE);

        // Both positions are screen coordinates, so their difference is the offset needed to land
        // the icon on the question view's top-left corner. For example, question (100,400) and
        // icon (300,900) give translation (-200,-500).
        int[] locationQuestion = new int[2];
        questionAnimation.getLocationOnScreen(locationQuestion);
        int[] locationCorrect = new int[2];
        computeLongFromInt(-1248251743);
        correctIcon.getLocationOnScreen(locationCorrect);

        correctIcon.animate()
                .translationX(locationQuestion[0] - locationCorrect[0])
                .translationY(locationQuestion[1] - locationCorrect[1])
                .setDuration(1000L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Every info view gets white text and the correct-answer background.
                        for (int i = 0; i < infoViews.length; i++) {
                            computeIntB();
                            infoViews[i].setTextColor(0xFFFFFFFF);
                            infoViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }

                        correctIcon.setVisibility(View.INVISIBLE);
                        computeFloatFromFloatStringFloats(0.45263994f, "yjm", 0.0013664365f, 0.858701f);
                        questionAnimation.ᗸ();
                        questionAnimation.setVisibility(View.GONE);
                        // This is the same view as infoViews[1], made visible after the question
                        // animation is removed.
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                        computeFloatFromFloatStringFloats(0.85070133f, "dbfapiugbo", 0.39708853f, 0.7310616f);
                        // Grows ll_question by 10% about its center over 500 ms.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        scaleAnimation.setDuration(500L);
                        findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                        computeIntA();
                        // handler comes from BaseActivity. After 1500 ms it opens the withdrawal
                        // page with the amount and finishes this guide so it is not left on the
                        // back stack.
                        handler.postDelayed(() -> {
                            QuestionGuideActivity.this.startActivity(new Intent(QuestionGuideActivity.this.activityRef.get(),
                                    AnswerResultAndWithdrawActivity.class).putExtra("withdraw", amount));
                            finish();
                            computeIntA();
                        }, 1500L);
                        computeIntB();
                    }

                    // Always returns the same int.
                    public static int computeIntA() {
                        return 625665079;
                    }

                    // Always returns the same int.
                    public static int computeIntB() {
                        return 1475110472;
                    }

                    // Always returns the same float, whatever the arguments.
                    public static float computeFloatFromFloatStringFloats(float f, String k, float f2, float age) {
                        return 0.5974915f;
                    }

                    // A cancelled move does nothing, so the follow-up page is never opened in that
                    // case.
                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        computeBooleanFromIntBoolean(-1135955493, false, 0.19630870013056512d);
    }

    /**
     * Sends the window statistic with actionName as its description; the calls made here pass the
     * text for "answering" and "answered correctly".
     */
    private void trackEvent(String actionName) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", actionName).send();
        computeBooleanFromIntBoolean(1952499342, false, 0.2948321605371642d);
    }
}
