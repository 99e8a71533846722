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
import org.junit.After;
import org.junit.Before;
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
import server.AppServer;
import start.AndroidStart;

/** The app.ad3 helpers as their callers use them. LocationHelper is left out: its service and permission names are hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
    }

    @After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    /** The ad config the start loaded gives each of the app's codes its position's ad. */
    @Test
    public void selectorPicksThePositionsAdAndCountsVideoShows() {
        AdInfo ad = AdSelector.fetchAd("checkin_RP_reward", 4);
        assertEquals("945000106", ad.getAdId());
        assertEquals("", ad.getChannel()); // the position's network by its hidden name (empty here)

        int before = AdSelector.getAdCount(4);
        AdSelector.updateAdCount(4);
        AdSelector.updateAdCount(4);
        AdSelector.updateAdCount(0); // only reward and full-screen videos are counted
        assertEquals(before + 2, AdSelector.getAdCount(4));
        assertEquals(-1, AdSelector.getAdCount(0));
    }

    @Test
    public void closedFullScreenVideoPreloadsTheNextOne() throws Exception {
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
        AndroidStart.await(() -> seen.size() >= 2);
        assertEquals("[show, close]", seen.toString());

        Object[] preloaded = new Object[1];
        AndroidStart.await(() -> (preloaded[0] = VideoAdManager.getInstance().takeFullScreenAd(info)) != null);
        assertNotNull(preloaded[0]);
    }

    /** One-shot report, OAID, web page download, exit receiver and ad image: each as its caller runs it. */
    @Test
    public void smallHelpersDoWhatTheirCallersAsk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String base = System.getProperty("app.server");

        int before = AdTestSupport.settle(server); // the start's own requests
        // AdPreloader reports a slot once: the flag stored on the server's answer stops a second report
        AdPreloader.preloadSlot(31);
        AndroidStart.await(() -> server.received().size() > before);
        AdTestSupport.settle(server);
        AdPreloader.preloadSlot(31);
        assertEquals(server.received().toString(), before + 1, AdTestSupport.settle(server));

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
        AndroidStart.await(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // an ad picture is fetched from its address
        ImageHelper.loadImage(activity, new ImageView(activity), base + "img/icon.png");
        AndroidStart.await(() -> server.received().contains("img/icon.png {}"));
        assertTrue(server.received().toString(), server.received().contains("img/icon.png {}"));
    }

    /** The signed form of a request's data (AdUtils.encodeString): the caller's fields stay, the payload's are added. */
    @Test
    public void payloadKeepsTheCallersFieldsAndAddsItsOwn() throws Exception {
        JSONObject signed = new JSONObject(AdUtils.encodeString("{\"coins\":5,\"task\":\"t1\"}"));
        assertEquals(5, signed.getInt("coins"));
        assertEquals("t1", signed.getString("task"));
        // its own keys are hidden strings, all one (empty) name here: they add one entry
        assertEquals(3, signed.length());
    }
}
