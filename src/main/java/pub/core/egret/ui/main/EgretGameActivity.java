package pub.core.egret.ui.main;

import com.app.pub.ui.main.AbstractMainActivity;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The game's main screen (placeholder so far: only what EgretBridge calls on it). The game asks
 * it to show an advert view and to start a WeChat bind.
 */
public abstract class EgretGameActivity extends AbstractMainActivity {

    public abstract void onShowAdvertView(ShowAdvertViewEvent event);

    public abstract void startWechatBind(String listenKey);
}
