/*
 * Drives NewcomerCheckInManager and the check-in screens against a local AppServer. setUp pauses
 * Choreographer frames, starts the server, registers the app's modules with ServiceManager, signs
 * in, and builds a plain main activity that serves as the launching context. await polls a
 * condition while advancing the main looper, and awaitStarted uses it to drain an activity's
 * started intents until one for the wanted class appears. Each test builds every next screen from
 * the intent the previous one started.
 */
package newcomer.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.Utils;

import ads.gm.adapter.AdSdkAdapter;
import androidx.lifecycle.MutableLiveData;

import app.checkin.dialog.CheckInDialog;
import checkin.config.CheckinConfig;
import app.checkin.ui.CheckInActivity;
import app.common2.AccountInfo;
import app.core.newcomer.service.NewcomerService;
import app.login.LoginManager;
import app.login2.AppNavigator;
import app.login2.ConfigManager;
import app.login2.JsonRequestSender;
import app.login2.SdkInfoProvider;
import app.login2.UserInfoManager;
import app.login2.VideoCacheHelper;
import app.newcomer.checkin.CheckinDialogActivity;
import app.newcomer.checkin.NewcomerRewardDialog;
import app.newcomer.checkin.VideoRewardActivity;
import app.usercenter.UserCenterRepository;
import sdk.core.AdModule;
import sdk.core.AppModule;
import sdk.core.ConfigModule;
import sdk.core.RequestModule;
import sdk.core.SdkInfo;
import sdk.core.ServiceManager;
import sdk.core.UserModule;
import sdk.core.VideoModule;
import app.login.LoginTest;
import server.AppServer;
import start.AndroidStart;

/** The second check-in version from NewcomerCheckInManager, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckInFlowTest {

    private AppServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // The popups' scale and spin animations repeat forever: frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        // What the app's start does (BaseApplication.registerModules, LoginManager.setup).
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The account is set up as active before the modules are registered and the sign-in runs.
        LoginManager.getInstance().setup(app, new AccountInfo.AccountInfoBuilder().setActive(true).build());
        ServiceManager sm = ServiceManager.getInstance();
        sm.registerService(UserModule.class, new UserInfoManager());
        sm.registerService(SdkInfo.class, new SdkInfoProvider());
        sm.registerService(ConfigModule.class, new ConfigManager());
        sm.registerService(RequestModule.class, new JsonRequestSender());
        sm.registerService(AdModule.class, new AdSdkAdapter());
        sm.registerService(VideoModule.class, new VideoCacheHelper());
        sm.registerService(AppModule.class, new AppNavigator());
        // The sign-in, after which the server's review switch gives the full feature set.
        LoginTest.login(AndroidStart.boot());
        main = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        server.stop();
    }

    /**
     * The condition is checked before each of up to 200 rounds, each round adding 20 ms of looper
     * time and a 30 ms real sleep, so about 10 s pass before the final assertTrue fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent awaitStarted(Activity from, Class<?> target) throws InterruptedException {
        // A one-element array lets the lambda store its result, because a local variable captured
        // by the lambda cannot be reassigned.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll consumes every started intent, discarding the ones for other classes; if
            // several match, the last one wins.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(target.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * checkAndShow opens the newcomer red packet; its claim announces the reward and asks for a
     * video. With no video to show (no ad config here) the reward waits: the newcomer alarm is set
     * for NewcomerService and the check-in dialog opens. The alarm's service start reopens the red
     * packet.
     */
    @Test
    public void newcomerRedPacketThenCheckinDialog() throws Exception {
        NewcomerCheckInManager manager = NewcomerCheckInManager.getInstance();
        manager.refresh(main);
        manager.checkAndShow(main, null);
        Intent intent = awaitStarted(main, NewcomerRewardDialog.class);

        NewcomerRewardDialog gift = Robolectric.buildActivity(NewcomerRewardDialog.class, intent).setup().get();
        // The reward screen shows 3000, and the video screen's "data" extra carries the same
        // amount as "+3000.0金币".
        assertEquals("3000", ((TextView) gift.findViewById(app.module.newcomer.R.id.tv_money)).getText().toString());
        gift.findViewById(app.module.newcomer.R.id.ll_countdown).performClick();
        // This wait consumes every intent it reads, so the check-in dialog must start after the
        // video intent has been found; if both were queued in the same poll, the next wait would
        // fail.
        assertEquals("+3000.0金币", awaitStarted(gift, VideoRewardActivity.class).getStringExtra("data"));
        Intent dialog = awaitStarted(gift, CheckinDialogActivity.class);
        assertTrue(gift.isFinishing());

        CheckinDialogActivity checkin = Robolectric.buildActivity(CheckinDialogActivity.class, dialog).setup().get();
        // checkinConfig is filled asynchronously, so the day views are read only after it arrives.
        await(() -> checkin.checkinConfig != null);
        View day1 = checkin.findViewById(app.pub.newcomer.R.id.ll_day1);
        assertEquals("可领1次", ((TextView) day1.findViewById(app.pub.newcomer.R.id.tv_day_title)).getText().toString());
        assertEquals("领取", ((TextView) checkin.findViewById(app.pub.newcomer.R.id.tv_countdown)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // The PendingIntent's saved intent is the one the alarm would deliver, and its action
        // names the newcomer alarm.
        Intent alarm = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("NewcomerService_newcomer", alarm.getAction());
        // Starts the service with the alarm's intent as the alarm would, with flags 0 and start id
        // 1.
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);
        awaitStarted(checkin, NewcomerRewardDialog.class);
    }

    /**
     * A second check-in the same day: the server refuses it, and both check-in screens show its
     * message as a toast and close.
     */
    @Test
    public void secondCheckinSameDayShowsServerMessage() throws Exception {
        // Both versions open with the settings they fetched last: fetched here, before the day's
        // check-in is made elsewhere (the singletons keep an earlier test's, which must not count).
        CheckinConfig[] fresh = new CheckinConfig[1];
        // The callback fills fresh[0], and the wait below treats that as the signal that the fetch
        // has finished.
        NewcomerCheckInManager.getInstance().fetchCheckInSetting(config -> fresh[0] = config);
        ((MutableLiveData<?>) UserCenterRepository.getInstance().getCheckinSettingLiveData()).setValue(null);
        UserCenterRepository.getInstance().requestCheckinSetting(null, 0);
        await(() -> fresh[0] != null && UserCenterRepository.getInstance().getCheckinSettingLiveData().getValue() != null);
        // Makes the day's check-in directly at the server's Home/Checkin endpoint, so that both
        // screens' own attempts are refused; the 200 response confirms that it was accepted.
        HttpURLConnection first = (HttpURLConnection) new URL(server.baseUrl() + "Home/Checkin").openConnection();
        first.setDoOutput(true);
        first.getOutputStream().write("checkinType=0".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, first.getResponseCode());

        Intent old = new Intent(main, CheckInActivity.class).putExtra("isLatestData", true);
        CheckInActivity v1 = Robolectric.buildActivity(CheckInActivity.class, old).setup().get();
        // The click sends the check-in, and the server's refusal comes back as a toast and a
        // finish.
        v1.findViewById(com.reward.app.R.id.btn_normal).performClick();
        await(v1::isFinishing);
        assertEquals("今日已签到，明天再来", ShadowToast.getTextOfLatestToast());

        // Resetting the toasts means the next assertion cannot pass on the first screen's toast.
        ShadowToast.reset();
        Intent latest = new Intent(main, CheckInDialog.class).putExtra("isLatestData", true);
        CheckInDialog v2 = Robolectric.buildActivity(CheckInDialog.class, latest).setup().get();
        v2.findViewById(app.newcomer.checkin.R.id.btn_normal).performClick();
        await(v2::isFinishing);
        assertEquals("今日已签到，明天再来", ShadowToast.getTextOfLatestToast());
    }
}
