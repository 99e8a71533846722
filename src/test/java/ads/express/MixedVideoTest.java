package ads.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.AdRequest2;
import ads.callbacks.AdSdk;
import ads.callbacks.VideoAdLoader;
import ads.config.model.AdCacheInfo;
import ads.config.model.AdRequest;
import app.ad3.AdSelector;
import remote.RemoteConfig;
import server.AppServer;
import start.AndroidStart;

@RunWith(RobolectricTestRunner.class)
public class MixedVideoTest {

    @Test
    public void preloadedRewardIsCachedWithItsEcpmForTheMixedVideo() throws Exception {
        AppServer server = AdTestSupport.signIn();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdRequest2 cache = AdSdk.getAdFactory().createAdRequest(activity);
            assertFalse(cache.allowsNetwork("game_reward"));

            // the reward ad the config gives the game's code, preloaded by the loader the factory would build
            // (it picks it by hidden channel names, so the test builds it)
            List<String> seen = new ArrayList<>();
            AdRequest request = new AdRequest.Builder().adCode("game_reward").build();
            new RewardAdapter(request, AdSelector.fetchAd("game_reward", 4), null, activity).onConfigUpdated(new RemoteConfig() {
                public void onSuccess() { seen.add("preloaded"); }
                public void onError(int code, String msg) { seen.add("error " + code); }
            });
            AndroidStart.await(() -> !seen.isEmpty());
            assertEquals("[preloaded]", seen.toString());
            assertTrue(cache.allowsNetwork("game_reward"));
            assertTrue(cache.getResponse(4, "game_reward").isSuccess());

            // The mixed video finds a cached eCPM for both codes (the cache key is a hidden format, so they
            // share the one entry), but the factory picks each network's loader by hidden channel names
            // (empty here): it gets no loader to show the better one with and reports an error.
            VideoAdLoader mixed = AdSdk.getAdFactory().createSession(activity, "game_reward", "game_fullscreen");
            VideoAdLoader.VideoAdListener listener = new VideoAdLoader.VideoAdListener() {
                public void onAdShow(String tip) { seen.add("show"); }
                public void onError(int code, String msg) { seen.add("error " + code); }
                public void onClick() { }
                public void onSkippedVideo() { }
                public void onAdClose(AdCacheInfo info) { seen.add("close"); }
            };
            // a second load on the same loader waits for both of its own results again: one answer each
            for (int load = 0; load < 2; load++) {
                seen.clear();
                mixed.loadVideo(listener, true);
                AndroidStart.await(() -> !seen.isEmpty());
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                assertEquals("[error -1]", seen.toString());
            }
        } finally {
            AdTestSupport.stop(server);
        }
    }
}
