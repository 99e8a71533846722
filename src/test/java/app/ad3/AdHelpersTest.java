package app.ad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.callbacks.FullScreenAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.express.AdTestSupport;
import ads.express.FullScreenVideoAd;
import ads.reward.AdUtils;
import app.ads.view3.SwipeWebView;
import cyderia.gplvhfhl6.nqmhrdyht9.BaseMainActivity;

/** The app.ad3 helpers as their callers use them. LocationHelper is left out: its service and permission names are hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    @Test
    public void selectorPicksThePositionsAdAndCountsVideoShows() {
        AdTestSupport.startSdk();
        AdTestSupport.setConfig("{\"adTurn\":1,\"position\":[{\"code\":\"p1\",\"csj\":\"945000009\","
                + "\"csjRenderType\":2,\"boardName\":\"board\",\"priority2020\":{\"csj\":1}}]}");

        AdInfo ad = AdSelector.fetchAd("p1", 0);
        assertEquals("945000009", ad.getAdId());
        assertEquals(2, ad.getRenderType());
        assertEquals("board", ad.getAdModuleName());

        int before = AdSelector.getAdCount(4);
        AdSelector.updateAdCount(4);
        AdSelector.updateAdCount(4);
        AdSelector.updateAdCount(0); // only reward and full-screen videos are counted
        assertEquals(before + 2, AdSelector.getAdCount(4));
        assertEquals(-1, AdSelector.getAdCount(0));
    }

    @Test
    public void closedFullScreenVideoPreloadsTheNextOne() throws Exception {
        try (AdTestSupport.Server reports = new AdTestSupport.Server()) {
            AdTestSupport.startSdk();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdInfo info = new AdInfo("945000001", "net", 0);
            List<String> seen = new ArrayList<>();
            new FullScreenVideoAd(new AdRequest.Builder().adCode("full").build(), info, activity)
                    .loadFullScreen(new FullScreenAdLoader.FullScreenAdListener() {
                        public void onAdShow(String tip) { seen.add("show"); }
                        public void onAdVideoBarClick() { }
                        public void onAdClose(String error) { seen.add("close"); }
                        public void onSkippedVideo() { }
                        public void onError(int code, String msg) { seen.add("error " + code); }
                    });
            AdTestSupport.await(() -> seen.size() >= 2);
            assertEquals("[show, close]", seen.toString());

            Object[] preloaded = new Object[1];
            AdTestSupport.await(() -> (preloaded[0] = VideoAdManager.getInstance().takeFullScreenAd(info)) != null);
            assertNotNull(preloaded[0]);
        }
    }

    /** One-shot report, OAID, web page download, exit receiver and ad image: each as its caller runs it. */
    @Test
    public void smallHelpersDoWhatTheirCallersAsk() throws Exception {
        try (AdTestSupport.Server server = new AdTestSupport.Server()) {
            AdTestSupport.startSdk();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            String base = System.getProperty("app.server");

            AdTestSupport.await(() -> false); // the SDK start's own requests
            server.bodies.clear();
            // AdPreloader reports a slot once: the flag stored on the server's answer stops a second report
            AdPreloader.preloadSlot(31);
            AdTestSupport.await(() -> server.bodies.size() >= 1);
            AdPreloader.preloadSlot(31);
            AdTestSupport.await(() -> server.bodies.size() >= 2);
            assertEquals(server.bodies.toString(), 1, server.bodies.size());

            // no OAID service on this device: the callback still answers, with the cached id (none)
            String[] oaid = {"unset"};
            new OaidCache().requestOaid(activity, id -> oaid[0] = id);
            assertEquals(null, oaid[0]);

            // a download started in a web page goes to the system download manager
            SwipeWebView web = new SwipeWebView(activity, null);
            shadowOf(web).getDownloadListener().onDownloadStart(base + "files/app.apk", "", "", "", 0);
            DownloadManager downloads = activity.getSystemService(DownloadManager.class);
            assertEquals(1, shadowOf(downloads).getRequestCount());

            // the main screen's exit receiver, registered through ReceiverHelper, closes the screen
            ReceiverHelper.registerReceiver(activity, new BaseMainActivity.FinishBroadcast(activity),
                    new IntentFilter(BaseMainActivity.FinishBroadcast.EXIT_ACTION), false);
            activity.sendBroadcast(new Intent(BaseMainActivity.FinishBroadcast.EXIT_ACTION).setPackage(activity.getPackageName()));
            AdTestSupport.await(activity::isFinishing);
            assertTrue(activity.isFinishing());

            // an ad picture is fetched from its address
            server.bodies.clear();
            ImageHelper.loadImage(activity, new ImageView(activity), base + "img/icon.png");
            AdTestSupport.await(() -> !server.bodies.isEmpty());
            assertEquals(1, server.bodies.size());
        }
    }

    /** The signed form of a request's data (AdUtils.encodeString): the caller's fields stay, the payload's are added. */
    @Test
    public void payloadKeepsTheCallersFieldsAndAddsItsOwn() throws Exception {
        AdTestSupport.startSdk();
        JSONObject signed = new JSONObject(AdUtils.encodeString("{\"coins\":5,\"task\":\"t1\"}"));
        assertEquals(5, signed.getInt("coins"));
        assertEquals("t1", signed.getString("task"));
        // its own keys are hidden strings, all one (empty) name here: they add one entry
        assertEquals(3, signed.length());
    }
}
