package egret;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.express.AdTestSupport;
import app.bridge2.JsSender;
import app.jsbridge.GameJsBridge;
import pub.core.egret.event.ShowAdvertViewEvent;
import server.AppServer;
import start.AndroidStart;

/**
 * The game's ad calls (its QFQ2019 object, as the player hands them over) once the app has signed in and
 * loaded the ad config from the stand-in; what goes back to the game is recorded as the player's JS would
 * get it. The codes are the game script's (the stand-in's config has positions for them).
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {

    private AppServer server;
    private final List<String> toGame = new ArrayList<>();
    private GameJsBridge game;

    @Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        game = new GameJsBridge(main, new JsSender() {
            public void onBackPressedFinished() { }
            public void registerOnBackPressedListen() { }
            public void sendToJs(String funName, String callId, String... args) { toGame.add(funName + Arrays.toString(args)); }
            public void callOnShowAdvertView(ShowAdvertViewEvent event) { }
            public void registerBindWechatListen(String listenKey) { }
        });
    }

    @After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    private String answer(Runnable call) {
        toGame.clear();
        call.run();
        AndroidStart.await(() -> !toGame.isEmpty());
        return toGame.toString();
    }

    /** A full interaction goes to GroMore's interstitial-full ad, which shows and closes: the game hears success. */
    @Test
    public void fullInteractionShowsThroughGroMoreAndAnswersTheGame() {
        assertEquals("[openInteractionAdResult[1]]",
                answer(() -> game.openInteractionAd("{\"adCode\":\"game_interaction\",\"isFullAd\":true}")));
    }

    /** The other ad calls find their positions, but their loaders are picked by hashes of hidden channel names. */
    @Test
    public void videosAndHalfInteractionFindNoLoaderAndAnswerFailure() {
        assertEquals("[openVideoAd[0, null]]", answer(() -> game.openVideoAd("game_reward", "1")));
        assertEquals("[openVideoAd[0, null]]", answer(() -> game.openFullVideoAd("game_fullscreen", "1")));
        assertEquals("[openVideoAd[0, null, -1]]", answer(() -> game.openMixVideoAd("game_reward", "game_fullscreen")));
        assertEquals("[openInteractionAdResult[0]]",
                answer(() -> game.openInteractionAd("{\"adCode\":\"game_interaction\",\"isFullAd\":false}")));
    }
}
