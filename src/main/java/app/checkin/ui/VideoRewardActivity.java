/*
 * Shows a reward message passed as the "data" string extra and spins a background image once. The
 * activity closes itself when the spin ends.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.checkin.R;

import app.device.compat.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        // With no "data" extra, setText receives null and the text view is left empty.
        if (null != intent) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }

        // A single 0 to 360 degree turn around the view's centre lasts 2000 ms and does not
        // repeat, so the activity stays open for about two seconds.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (null != rotateAnimation) {
            // Cancelling the animation stops it if the activity is destroyed before the spin
            // finishes.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
