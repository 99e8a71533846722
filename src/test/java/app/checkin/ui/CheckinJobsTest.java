package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.usercenter.UserCenterRepository;
import app.login.LoginTest;
import server.AppServer;
import start.AndroidStart;

/** The first check-in version from its real entry: the main screen's requestCheckinSetting. */
@RunWith(RobolectricTestRunner.class)
public class CheckinJobsTest {

    private AppServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // The popups' scale and spin animations repeat forever: frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        // The sign-in, after which the server's review switch gives the full feature set.
        LoginTest.login(AndroidStart.boot());
        main = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A newcomer gets NewcomerRewardActivity; claiming returns count and unit to the main screen. */
    @Test
    public void newcomerGift() throws Exception {
        // The newcomer page opens at most once in 10 minutes (CheckinFeedHelper keeps the time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        UserCenterRepository.getInstance().requestCheckinSetting(main, 7);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(NewcomerRewardActivity.class.getName(), started[0].getComponent().getClassName());

        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, started[0]).setup().get();
        assertEquals("3000金币", ((TextView) gift.findViewById(com.app.checkin.R.id.tv_content)).getText().toString());
        gift.findViewById(com.app.checkin.R.id.ll_action).performClick();
        assertTrue(gift.isFinishing());
        Intent result = shadowOf(gift).getResultIntent();
        assertEquals(3000f, result.getFloatExtra("count", 0), 0f);
        assertEquals("金币", result.getStringExtra("unit"));
    }

    /**
     * The red packet on CheckInActivity announces tomorrow's coins on VideoRewardActivity, which
     * spins and closes; CheckinActivity shows the same and, with no video to show (no ad config
     * here), closes without checking in.
     */
    @Test
    public void redPacketScreens() throws Exception {
        UserCenterRepository.getInstance().requestCheckinSetting(null, 0);
        await(() -> UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue() != null);
        Intent intent = new Intent(main, CheckInActivity.class).putExtra("isLatestData", true);
        CheckInActivity checkin = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        assertEquals("可领1次", ((TextView) checkin.findViewById(com.reward.app.R.id.tv_day1_state)).getText().toString());
        checkin.findViewById(com.reward.app.R.id.btn_red_packet).performClick();
        Intent spin = shadowOf(checkin).getNextStartedActivity();
        assertEquals("最高150金币", spin.getStringExtra("data"));

        VideoRewardActivity video = Robolectric.buildActivity(VideoRewardActivity.class, spin).setup().get();
        assertEquals("最高150金币", ((TextView) video.findViewById(com.app.checkin.R.id.tv_content)).getText().toString());
        await(video::isFinishing);

        CheckinActivity packet = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertEquals("最高150金币", ((TextView) packet.findViewById(app.sdk.core.R.id.tv_content)).getText().toString());
        await(packet::isFinishing);
    }
}
