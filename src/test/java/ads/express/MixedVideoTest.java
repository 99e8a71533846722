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
import ads.config.model.AdConfig3;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import remote.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class MixedVideoTest {

    @Test
    public void preloadedRewardIsCachedWithItsEcpmForTheMixedVideo() throws Exception {
        try (AdTestSupport.Server reports = new AdTestSupport.Server()) {
            // the app's built-in reward slot (init request) is what AdSelector picks for a reward code
            AdTestSupport.startSdk(new ads.callbacks.AdRequest.Builder()
                    .setAppId("5001").setSourceName("app")
                    .setTargetingInfo(new AdConfig3.Builder().setReward("945000001").build()).build());
            AdTestSupport.setConfig("{\"adTurn\":1,\"position\":[{\"code\":\"full_code\",\"priority2020\":{\"csj\":1}}]}");
            AdTestSupport.clearPreloadCache();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdRequest2 cache = AdSdk.getAdFactory().createAdRequest(activity);
            assertFalse(cache.allowsNetwork("reward_code"));

            List<String> seen = new ArrayList<>();
            AdRequest request = new AdRequest.Builder().adCode("reward_code").build();
            new RewardAdapter(request, new AdInfo("945000001", "", 4), null, activity).onConfigUpdated(new RemoteConfig() {
                public void onSuccess() { seen.add("preloaded"); }
                public void onError(int code, String msg) { seen.add("error " + code); }
            });
            AdTestSupport.await(() -> !seen.isEmpty());
            assertEquals("[preloaded]", seen.toString());
            assertTrue(cache.allowsNetwork("reward_code"));
            assertTrue(cache.getResponse(4, "reward_code").isSuccess());

            // The mixed video finds a cached eCPM for both codes (the cache key is a hidden format, so they
            // share the one entry), but the factory picks each network's loader by hidden channel names
            // (empty here): it gets no loader to show the better one with and reports an error.
            seen.clear();
            AdSdk.getAdFactory().createSession(activity, "reward_code", "full_code").loadVideo(new VideoAdLoader.VideoAdListener() {
                public void onAdShow(String tip) { seen.add("show"); }
                public void onError(int code, String msg) { seen.add("error " + code); }
                public void onClick() { }
                public void onSkippedVideo() { }
                public void onAdClose(AdCacheInfo info) { seen.add("close"); }
            }, true);
            AdTestSupport.await(() -> !seen.isEmpty());
            assertEquals("[error -1]", seen.toString());
        }
    }
}
