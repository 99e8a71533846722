package ads.gm.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdBuilder;
import app.ads.listener.AdCallbacks;
import ads.express.AdTestSupport;
import server.AppServer;
import start.AndroidStart;
import sdk.core.AdModule;
import sdk.core.ServiceManager;

/** The app's AdModule: each call goes through the ad factory to its loader and the network stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkAdapterTest {

    private AppServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
    }

    @org.junit.After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    /** Positions of the served ad config, on the one channel whose (hidden, empty here) name the factory can match. */
    @Test
    public void bannerShowsThroughTheFactoryRewardFindsNoLoader() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdModule module = ServiceManager.getAdModule();
        List<String> seen = new ArrayList<>();

        module.reportClick(new AdBuilder(activity, container).setHeader("page_pop"), new AdCallbacks.SplashAdCallback() {
            public void onAdShow() { seen.add("banner shown"); }
            public void onAdClose() { }
            public void onAdClicked() { }
            public void onAdComplete() { }
            public void onError(int code, String message) { seen.add("banner error " + code); }
        });
        waitFor(seen, 1);
        assertEquals("[banner shown]", seen.toString());

        // the reward loader is picked by comparing hashes of hidden channel names: none matches
        seen.clear();
        module.fetchAd(new AdBuilder(activity, "game_reward"), new AdCallbacks.VideoAdCallback() {
            public void onResponse(boolean ok, String reward) { seen.add("reward " + ok + " " + reward); }
            public void onVideoShow(String adPosId) { seen.add("reward shown"); }
            public void onAdVideoBarClick() { }
            public void onVideoSkip() { }
        });
        waitFor(seen, 1);
        assertEquals("[reward false null]", seen.toString());
    }

    private static void waitFor(List<String> seen, int count) {
        AndroidStart.await(() -> seen.size() >= count);
    }
}
