/*
 * Exercises the loaders the app gives the Qfq module, calling each the way the module would and
 * checking the result against a local AppServer. The ad and report tests sign in through
 * AdTestSupport and stop the server in a finally block. The network test points the app.server
 * system property at the server and clears it afterwards. Callbacks record into the shared seen
 * list, which a test reads and clears, and asynchronous answers are waited for with
 * AndroidStart.await before any assertion runs.
 */
package app.sdk.qfq.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.express.AdTestSupport;
import server.AppServer;
import start.AndroidStart;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.utils.QfqImageUtil;

/** The loaders the app hands the Qfq module in LoginManager.setup, called as the module calls them. */
@RunWith(RobolectricTestRunner.class)
public class QfqLoadersTest {

    /**
     * Holds callback events in arrival order. The assertions compare its toString, so both the
     * order and the exact text matter. JUnit makes a new test instance per method, so tests do not
     * share this list.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * A full-page interstitial asked through the module's ad loader shows in the given container and closes.
     * (Its full-screen and reward videos get no loader from the factory: it picks them by hashes of hidden
     * channel names, so app.ad2's relaying callbacks are not reached, and their preloads load nothing.)
     */
    @Test
    public void adLoaderShowsTheInterstitialAndCachesByKind() throws Exception {
        // Signs in against a fresh server so the ad loader has a session; AdTestSupport.stop in
        // the finally block shuts it down even when an assertion fails.
        AppServer server = AdTestSupport.signIn();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            AdLoaderImpl loader = new AdLoaderImpl();
            AdConfig config = new AdConfig();
            config.setActivity(activity);
            config.setAdCode("game_interaction");
            config.setContainer(container);
            // The interstitial is expected to report show first and then done true; the await
            // waits until both entries are in before the exact order is compared.
            loader.loadInteractionFullAd(config, new IAdCallback.IInteractionAdCallback() {
                public void onResponse(boolean success) { seen.add("done " + success); }
                public void onAdShow() { seen.add("show"); }
            });
            AndroidStart.await(() -> seen.size() >= 2);
            assertEquals("[show, done true]", seen.toString());

            // Cleared so that the next assertion sees only the video callback's entries.
            seen.clear();
            // An AdConfig with no activity and no ad code. The assertion follows with no await, so
            // the failure must be reported before loadVideo returns.
            loader.loadVideo(new AdConfig(), new IAdCallback.IVideoCallback() { // no activity or code
                public void onResponse(boolean success, String code) { seen.add("done " + success); }
                public void onVideoShow(String code) { }
                public void onVideoSkip() { }
                public void onAdVideoBarClick() { }
            });
            assertEquals("[done false]", seen.toString());

            // Empties the preload cache first, so the two isAdCached checks reflect only this
            // cacheMixVideo call; each check passes the same code that was handed to
            // cacheMixVideo.
            AdTestSupport.clearPreloadCache();
            loader.cacheMixVideo(activity, "np_reward", "np_fullscreen");
            assertFalse(loader.isAdCached(activity, 4, "np_reward"));
            assertFalse(loader.isAdCached(activity, 5, "np_fullscreen"));
        } finally {
            AdTestSupport.stop(server);
        }
    }

    @Test
    public void networkConfigAndImageLoadersAnswerFromTheServer() throws Exception {
        AppServer server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        try {
            // One slot per asynchronous answer: 0 for the network loader, and 1 to 3 for the AB
            // test, function and withdraw configs. The await below needs all four to be non-null.
            JSONObject[] answers = new JSONObject[4];
            new NetworkLoaderImpl().getQfqDataWithPath(server.baseUrl(), "AlipayPrivateKeyGet", new JSONObject(),
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        public void onResponse(JSONObject response) { answers[0] = response; }
                        // Errors go into seen, which becomes the message of the first assertion,
                        // so a failed request shows its error text.
                        public void onErrorResponse(String error) { seen.add(error); }
                    });
            ConfigLoaderImpl config = new ConfigLoaderImpl();
            config.fetchAbTestData(7, response -> answers[1] = response);
            config.fetchFunctionConfigData(response -> answers[2] = response);
            config.fetchWithdrawConfigData(response -> answers[3] = response);
            AndroidStart.await(() -> answers[0] != null && answers[1] != null && answers[2] != null && answers[3] != null);
            assertEquals(seen.toString(), 0, answers[0].getInt("status"));
            // The AB test answer is only checked to contain the quoted id 7 that was passed in,
            // not for any particular layout.
            assertTrue(answers[1].toString(), answers[1].toString().contains("\"7\""));
            assertTrue(answers[2].toString(), answers[2].has("onSwitch"));
            // The withdraw config is expected to report 10000 coins per yuan; the mine tab test
            // relies on the same rate, showing 3000 coins as 0.3 yuan.
            assertEquals(10000, answers[3].getInt("coinsPerYuan"));

            // the module's image calls go through the ImageLoaderImpl of the SDK info (as LoginManager.buildSdkInfo sets it)
            QfqSdkInfo info = new QfqSdkInfo();
            info.setQfqImageLoader(new ImageLoaderImpl());
            // Handing the SDK info over here makes QfqImageUtil go through the ImageLoaderImpl set
            // just above.
            QfqBaseInitializer.notifySdkInitSuccess(info);
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            // An empty URL with a placeholder resource. The view is expected to end up showing
            // that resource, which is checked through the resource id its drawable was created
            // from.
            QfqImageUtil.load(view, "", 0, 0, 0, android.R.drawable.ic_menu_report_image);
            assertEquals(android.R.drawable.ic_menu_report_image, org.robolectric.Shadows.shadowOf(view.getDrawable()).getCreatedFromResId());
        } finally {
            // Cleared before the server stops, so no later test reads a URL for a server that is
            // gone.
            System.clearProperty("app.server");
            server.stop();
        }
    }

    @Test
    public void reportAndStatisticsLoadersPostToTheServer() throws Exception {
        AppServer server = AdTestSupport.signIn();
        try {
            // The count of requests once the start's own traffic has settled; the later checks
            // count from it.
            int before = AdTestSupport.settle(server); // the start's own requests
            new ReportEventLoaderImpl().reportEvent("cid", "scene", "event", "{}");
            // Each loader call must add exactly one request. The awaits reach before+1 and then
            // before+2, and the final settle confirms that no extra request followed.
            AndroidStart.await(() -> server.received().size() >= before + 1);
            QfqStatistics.create("tab_click").params("tab", 2).send();
            AndroidStart.await(() -> server.received().size() >= before + 2);
            assertEquals(before + 2, AdTestSupport.settle(server));
        } finally {
            AdTestSupport.stop(server);
        }
    }
}
