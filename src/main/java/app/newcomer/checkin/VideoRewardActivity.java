/*
 * Shows a brief screen with the text from the "data" extra while iv_anim_bg spins once for 2000
 * ms. The screen closes itself when the spin ends. Both back paths are swallowed, so the animation
 * is the only way out.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import app.annotations2.ParamHint;

import app.pub.newcomer.R;

public class VideoRewardActivity extends BaseActivity2 {
    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means the user cannot leave before the animation finishes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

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
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle b) {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra puts null text in the view; only a null intent skips this step.
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }

        // The pivot is the view's centre (0.5, 0.5), and the animation plays a single turn with no
        // repeat.
        spinAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the screen's only exit, so changing the duration changes how long it
                // stays open.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }
}
