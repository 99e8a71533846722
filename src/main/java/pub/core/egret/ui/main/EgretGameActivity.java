package pub.core.egret.ui.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.pub.ui.main.AbstractMainActivity;

import app.egret2.EgretBridge;
import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The app's main screen (launcher): the tab pages of AbstractMainActivity with the Egret game
 * bridge bound to it. The game asks it to show an advert view and to start a WeChat bind.
 */
public class EgretGameActivity extends AbstractMainActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EgretBridge.getInstance().init(this);
    }

    /** No extra start task of its own. */
    @Override
    public Runnable takePendingRunnable() {
        return null;
    }

    /** The main page is up: the minute check-in timer starts. */
    @Override
    public void onMainReady() {
        enableTimer();
    }

    @Override
    public void initTabsAndPages() {
    }

    @Override
    public void setupBottomNav() {
    }

    public void onShowAdvertView(ShowAdvertViewEvent event) {
    }

    public void startWechatBind(String listenKey) {
    }

    @Override
    public void onResume() {
        super.onResume();
        EgretBridge.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        EgretBridge.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        EgretBridge.getInstance().destroy();
        super.onDestroy();
    }
}
