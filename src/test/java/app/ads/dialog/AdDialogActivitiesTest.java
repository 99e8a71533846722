/*
 * Starts the launch, coin and gift dialog screens with intents built the way the app builds them,
 * then checks what they show and when they finish. The coin and gift screens get their model as an
 * extra under the key from hiddenKey. Their self-closing timers are checked by moving the main
 * looper's clock in two steps: one just short of the deadline and one past it.
 */
package app.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.ad.report.AdDetailInfo;
import app.ad.report.BannerAdInfo;
import ads.reward.AdUtils;
import app.info.CryptoUtil;

@RunWith(RobolectricTestRunner.class)
public class AdDialogActivitiesTest {
    /** The rotating ring animates forever; frames then come with real time, not by moving the clock. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** The extra names are hidden strings; the test asks the app's own decoder for them, as the app does. */
    private static String hiddenKey() {
        // The test only needs the key the activities read, whatever its value.
        return CryptoUtil.decrypt(new byte[0], new byte[0]);
    }

    private static Intent intentFor(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    @Test
    public void launchPageFinishesWhenNoInteractionAdCanBeShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openLaunchPage only queues an intent on the host. Replaying that intent builds
        // AdLaunchActivity with exactly the extras the app sends.
        AdUtils.openLaunchPage(host, 1, "launch_code");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AdLaunchActivity activity = Robolectric.buildActivity(AdLaunchActivity.class, intent).setup().get();

        // Nothing in this test supplies an interaction ad, so the screen finishes itself during
        // setup.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinDialogShowsTheCoinsBlocksBackAndClosesAfterItsTime() {
        AdDetailInfo info = new AdDetailInfo();
        info.adConfig = new AdDetailInfo.AdConfig2();
        info.adConfig.time = 2;
        info.textInfo = new AdDetailInfo.TextInfo();
        info.textInfo.preDesc = "+";
        info.textInfo.number = 100;
        info.textInfo.unit = " coins";
        info.accountInfo = new AdDetailInfo.AccountInfo();
        info.accountInfo.accountDesc = "12345≈1.2元";
        CoinDialogActivity activity = Robolectric.buildActivity(CoinDialogActivity.class,
                intentFor(CoinDialogActivity.class).putExtra(hiddenKey(), info)).setup().get();

        // The coin line joins preDesc, number and unit with nothing between them, so "+" + 100 + "
        // coins" gives "+100 coins".
        assertEquals("+100 coins", ((TextView) activity.findViewById(com.sdk.core.R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(com.sdk.core.R.id.qfq_pull_dialog_total_coin_tv)).getText().toString().endsWith("12345≈1.2元"));
        // Back is pressed while the timer runs. It must not close the screen, which is still open
        // at 1900 ms.
        activity.onBackPressed();
        // With time = 2 the screen closes after 2000 ms. It is open at 1900 ms, and 200 ms more
        // (2100 ms) passes the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftDialogShowsItsTextsAndClosesAfterThreeSecondsByDefault() {
        BannerAdInfo info = new BannerAdInfo();
        // No time is set in adConfig. The gift screen then closes after 3000 ms, so it is open at
        // 2900 ms and finished at 3100 ms.
        info.adConfig = new BannerAdInfo.AdConfig2();
        info.text1 = "A gift for you";
        info.text2 = "Watch a video to open it";
        PullDialogActivity activity = Robolectric.buildActivity(PullDialogActivity.class,
                intentFor(PullDialogActivity.class).putExtra(hiddenKey(), info)).setup().get();

        assertEquals("A gift for you", ((TextView) activity.findViewById(com.sdk.core.R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("Watch a video to open it", ((TextView) activity.findViewById(com.sdk.core.R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }
}
