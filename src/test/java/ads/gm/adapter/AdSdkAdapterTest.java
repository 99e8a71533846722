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
import sdk.core.AdModule;
import sdk.core.ServiceManager;

/** The app's AdModule: each call goes through the ad factory to its loader and the network stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkAdapterTest {

    private AdTestSupport.Server reports;

    @org.junit.Before
    public void startReportServer() throws Exception {
        reports = new AdTestSupport.Server();
    }

    @org.junit.After
    public void stopReportServer() {
        reports.close();
    }

    @Test
    public void bannerAndFullInterstitialShowThroughTheFactoryRewardFindsNoLoader() throws Exception {
        AdTestSupport.startSdk();
        // positions weighted to the one channel whose name (hidden, empty here) the factory can match
        AdTestSupport.setConfig("{\"adTurn\":1,\"position\":["
                + "{\"code\":\"banner\",\"csj\":\"945000002\",\"csjRenderType\":1,\"priority2020\":{\"csj\":1}},"
                + "{\"code\":\"full\",\"csj\":\"945000003\",\"priority2020\":{\"csj\":1}}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // as BaseApplication registers it
        ServiceManager.getInstance().registerService(AdModule.class, new AdSdkAdapter());
        AdModule module = ServiceManager.getAdModule();
        List<String> seen = new ArrayList<>();

        module.reportClick(new AdBuilder(activity, container).setHeader("banner"), new AdCallbacks.SplashAdCallback() {
            public void onAdShow() { seen.add("banner shown"); }
            public void onAdClose() { }
            public void onAdClicked() { }
            public void onAdComplete() { }
            public void onError(int code, String message) { seen.add("banner error " + code); }
        });
        module.showSplash(new AdBuilder(activity, container).setHeader("full"), new AdCallbacks.AdBasicCallback() {
            public void onResponse(boolean ok) { seen.add("interstitial closed " + ok); }
            public void onAdShow() { seen.add("interstitial shown"); }
            public void onAdClicked() { }
            public void onError(int code, String message) { seen.add("interstitial error " + code); }
        });
        waitFor(seen, 3);
        assertTrue(seen.toString(), seen.contains("banner shown"));
        assertTrue(seen.toString(), seen.contains("interstitial shown"));
        assertTrue(seen.toString(), seen.contains("interstitial closed true"));

        // the reward loader is picked by comparing hashes of hidden channel names: none matches
        seen.clear();
        module.fetchAd(new AdBuilder(activity, "reward"), new AdCallbacks.VideoAdCallback() {
            public void onResponse(boolean ok, String reward) { seen.add("reward " + ok + " " + reward); }
            public void onVideoShow(String adPosId) { seen.add("reward shown"); }
            public void onAdVideoBarClick() { }
            public void onVideoSkip() { }
        });
        waitFor(seen, 1);
        assertEquals("[reward false null]", seen.toString());
    }

    private static void waitFor(List<String> seen, int count) {
        AdTestSupport.await(() -> seen.size() >= count);
    }
}
