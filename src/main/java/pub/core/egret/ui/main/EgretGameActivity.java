package pub.core.egret.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.pub.ui.main.AbstractMainActivity;

import app.egret2.EgretBridge;
import app.eventbus.EventBus;
import app.progress.ProgressListener;
import download.DownloadManager2;
import newcomer.checkin.NewcomerCheckInManager;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * The app's main screen (launcher): the tab pages of AbstractMainActivity with the Egret game
 * bridge bound to it. The game asks it to show an advert view and to start a WeChat bind.
 */
public class EgretGameActivity extends AbstractMainActivity implements ProgressListener {

    /** The game's view goes here once its files are fetched (hidden until then). */
    private FrameLayout gameLayout;

    /** The player starts once both hold: the fetch has ended, and anti-addiction has finished. */
    private boolean gameFetched;
    private boolean antiAddictionFinished;

    /** Answers the game's asynchronous calls (httpRequest) as JS events. */
    private final EventBus.Subscriber<JsResponseEvent> jsResponses = event ->
            EgretBridge.getInstance().callExternal("qfqPassiveSendToJS", event.nameSpace, event.funName, event.response);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            // A second instance outside the task root closes at once, without its layout.
            return;
        }
        EgretBridge.getInstance().init(this);
        EventBus.getInstance().register(JsResponseEvent.class, jsResponses);
        gameLayout = new FrameLayout(this);
        gameLayout.setVisibility(View.GONE);
        ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(gameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The game's files are checked and fetched first; the player starts when that ends and
        // anti-addiction (started with the main page) has finished.
        DownloadManager2.getInstance().setListener(this);
        DownloadManager2.getInstance().start();
    }

    /**
     * STATE_SUCCESS is the manager's retry code (the list could not be fetched): fetch again. Fetch
     * ended (all files current, or nothing more to fetch): the player starts from the cache.
     */
    @Override
    public void onStepChanged(int state) {
        if (state == DownloadManager2.DownloadState.STATE_SUCCESS) {
            DownloadManager2.getInstance().resume();
        } else if (state == DownloadManager2.DownloadState.STATE_NO_UPDATE || state == DownloadManager2.DownloadState.STATE_ERROR) {
            gameFetched = true;
            attachGame();
        }
    }

    private void attachGame() {
        if (gameFetched && antiAddictionFinished) {
            EgretBridge.getInstance().attachToLayout(gameLayout, null);
        }
    }

    @Override
    public void onBytesTransferred(long totalBytes) {
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    /** No extra start task of its own. */
    @Override
    public Runnable takePendingRunnable() {
        return null;
    }

    /** The main page is up: the minute check-in timer, the newcomer check-in and anti-addiction start. */
    @Override
    public void onMainReady() {
        enableTimer();
        NewcomerCheckInManager.getInstance().start(this);
        NewcomerCheckInManager.getInstance().checkAndShow(this, null);
        AntiAddictionManager.getInstance().start(this, () -> {
            antiAddictionFinished = true;
            attachGame();
        });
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
        if (gameLayout == null) {
            // An instance that closed in onCreate never took the shared bridge or listener.
            super.onDestroy();
            return;
        }
        EventBus.getInstance().unregister(jsResponses);
        DownloadManager2.getInstance().setListener(null);
        EgretBridge.getInstance().destroy();
        NewcomerCheckInManager.getInstance().release();
        super.onDestroy();
    }
}
