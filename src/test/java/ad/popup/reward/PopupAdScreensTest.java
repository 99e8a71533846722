/*
 * Robolectric tests of full-screen ad pop-ups and a notice page against a signed-in test server.
 * Each test advances the main looper clock by set amounts and checks when the close control
 * becomes usable. They also check that back is ignored and that the close control finishes the
 * screen.
 */
package ad.popup.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.callbacks.AdSdk;
import ads.express.AdTestSupport;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PopupAdScreensTest {

    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn(); // the served ad config: the pages' pop-up code on the one channel the screens match
    }

    @org.junit.After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rewardPopupShowsItsAdAndOffersCloseAfterThreeSeconds() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // showAd only starts the pop-up; the test builds that activity from the started intent.
        AdSdk.getRewardManager().showAd(caller, "page_pop");
        RewardPopupAdActivity popup = Robolectric.buildActivity(RewardPopupAdActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View close = popup.findViewById(ad.R.id.qfq_pop_ad_close_rl);
        assertTrue(((android.view.ViewGroup) popup.findViewById(ad.R.id.qfq_pop_ad_container)).getChildCount() > 0);
        // At 2.5 s the close control is still off and at 4.5 s it is on, so it enables between the
        // two.
        idle(2500);
        assertFalse(close.isEnabled());
        idle(2000);
        assertTrue(close.isEnabled());
        close.performClick();
        // A second click on an already finishing pop-up must not throw.
        close.performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void redPacketPageOffersCloseAfterFourSecondsAndIgnoresBack() {
        // extra key: a hidden string (empty here)
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("", "page_pop")).setup().get();
        View close = page.findViewById(com.example.sdk.R.id.closeBtnRl);
        // At 3.5 s the close control is off; back is pressed here and must not finish the page.
        idle(3500);
        assertFalse(close.isEnabled());
        page.onBackPressed();
        // After 4.5 s in all, the close control is on and the page is still open.
        idle(1000);
        assertTrue(close.isEnabled());
        assertFalse(page.isFinishing());
        close.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void announcementShowsItsPageStaysOnTopIgnoresBackAndClosesOnItsButton() {
        // The shadow web view records this URL without fetching it.
        String url = "http://127.0.0.1:9/notice";
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("", url)).setup().get();
        com.tencent.smtt.sdk.WebView web = notice.findViewById(com.example.sdk.R.id.web_view);
        // The X5 WebView's first child is the system WebView whose shadow holds the loaded URL.
        assertEquals(url, shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl());
        notice.onBackPressed();
        assertFalse(notice.isFinishing());
        Robolectric.buildActivity(Activity.class).create(); // any other screen brings it back on top
        // The notice starts itself again after another activity is created.
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        notice.findViewById(com.example.sdk.R.id.iv_close).performClick();
        assertTrue(notice.isFinishing());
    }
}
