package ads.express;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.RewardAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;

import server.AppServer;
import start.AndroidStart;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /** Records what the app's listener hears. */
    static class Events implements RewardAdLoader.RewardAdListener {
        final List<String> seen = new ArrayList<>();
        public void onAdShow(String tip) { seen.add("show"); }
        public void onAdVideoBarClick() { seen.add("click"); }
        public void onRewardVerify() { seen.add("reward"); }
        public void onSkippedVideo() { seen.add("skip"); }
        public void onAdClose(String tip) { seen.add("close"); }
        public void onDownloadFinished() { }
        public void onInstalled() { }
        public void onAdFailed(int code, String message, String adId, String error) { seen.add("failed " + code); }
        public void onAdError(int code, String msg) { seen.add("error " + code); }
    }

    /**
     * app.ads2.AdLoader.createFeedAd picks one of these by comparing the ad's channel with hidden names
     * (empty here), so no channel reaches them through the factory; the test builds each as it would.
     */
    @Test
    public void eachNetworkLoadsShowsRewardsClosesAndReports() throws Exception {
        AppServer server = AdTestSupport.signIn();
        try {
            int before = AdTestSupport.settle(server); // the start's own requests
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdRequest request = new AdRequest.Builder().adCode("reward_code").build();
            AdInfo info = new AdInfo("945000001", "net", 0);
            RewardAdLoader[] loaders = {
                    new RewardVideoAdLoader(request, info, "scene", activity),
                    new RewardAdapter(request, info, "scene", activity),
                    new RewardVideoAdapter(request, info, "scene", activity),
                    new RewardVideoAd(request, info, "scene", activity)};
            for (RewardAdLoader loader : loaders) {
                AdTestSupport.clearPreloadCache();
                Events events = new Events();
                loader.loadRewardAd(events);
                AndroidStart.await(() -> events.seen.size() >= 3);
                String name = loader.getClass().getSimpleName();
                assertEquals(name, Arrays.asList("show", "reward", "close"), events.seen);
            }
            // GroMore and TopOn report each show with its eCPM to the app's server (keys are hidden strings).
            AndroidStart.await(() -> server.received().size() >= before + 2);
            assertEquals(before + 2, AdTestSupport.settle(server));
        } finally {
            AdTestSupport.stop(server);
        }
    }
}
