/*
 * A portrait-only splash screen built on BaseSplashActivity: creation is left to the base class,
 * the ready and registration notices are ignored, and the login-success callback starts the login
 * flow.
 */
package app.config2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.BaseSplashActivity;

import app.annotations2.ParamHint;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @ParamHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public void onWxLoginSuccess() {
        // Once the privacy terms are accepted, the login flow is started with true.
        startLoginFlow(true);
    }

    @Override
    public void setRegistered(boolean registered) {
    }

    @Override
    public int getRequestedOrientation() {
        // Returning a constant here means any code that reads this activity's requested
        // orientation always gets portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
