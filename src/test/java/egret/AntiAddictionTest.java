package egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;

import app.config2.SplashActivity;
import pub.core.egret.R;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;
import start.AndroidStart;

/**
 * Anti-addiction from the app's start, the switch on in the server's pull-up config: the main
 * screen starts it with the main page; a player without an identity gets the ID form, a minor the
 * notice, and play time is reported and tracked by an alarm up to 22:00 by the server's clock, at
 * night the notice that closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    private AppServer server;
    private ActivityController<EgretGameActivity> start;
    private EgretGameActivity main;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void minorRegistersAndPlayTimeIsTrackedByTheAlarm() throws Exception {
        // The device's (real) clock must say day: its zone set where it is now about noon (Etc/GMT+n
        // is n hours behind UTC; the host's reset restores the zone). The server's clock says 21:58,
        // so the report's alarm comes at its 22:00, in 2 minutes.
        RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)
                .setTimeZone(String.format("Etc/GMT%+d", ZonedDateTime.now(ZoneOffset.UTC).getHour() - 12));
        serverTime(21, 58);
        Activity notice = registerMinor();
        assertEquals(0, notice.getIntent().getIntExtra("type", -1));
        assertTrue(((TextView) notice.findViewById(R.id.tv_desc)).getText().toString().startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));

        AndroidStart.await(() -> playTimeAlarm() != null);
        long due = playTimeAlarm().triggerAtTime;
        assertTrue(due <= SystemClock.elapsedRealtime() + 2 * 60 * 1000);
        // When it goes off, the service reports again and sets the next one.
        Robolectric.buildService(AntiAddictionService.class).create().startCommand(0, 1);
        AndroidStart.await(() -> playTimeAlarm().triggerAtTime > due);
        assertTrue(playTimeAlarm().triggerAtTime > due);

        notice.findViewById(R.id.btn_positive).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void minorAtNightIsSentOff() throws Exception {
        serverTime(23, 0);
        registerMinor();
        Activity notice = Robolectric.buildActivity(AntiAddictionActivity.class, started(main, AntiAddictionActivity.class)).setup().get();
        assertEquals("未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。",
                ((TextView) notice.findViewById(R.id.tv_desc)).getText().toString());
        notice.onBackPressed();
        assertFalse(notice.isFinishing());
        notice.findViewById(R.id.btn_positive).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void playerOf18RegistersAsAnAdult() throws Exception {
        Activity auth = submitIdForm(idCard(18, 1));
        AndroidStart.await(auth::isFinishing);
        assertTrue(auth.isFinishing());
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(auth).getNextStartedActivity()) != null; ) {
            assertNotEquals(AntiAddictionActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void minorBackAfterAMinuteIsAlarmedAtTheEndOfTheSameLimit() throws Exception {
        RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)
                .setTimeZone(String.format("Etc/GMT%+d", ZonedDateTime.now(ZoneOffset.UTC).getHour() - 12));
        serverTime(12, 0);
        registerMinor().findViewById(R.id.btn_positive).performClick();
        AndroidStart.await(() -> playTimeAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm first = playTimeAlarm();
        // A minute played, the player leaves with back and opens the app again: the minute counts.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        start.pause().stop().destroy();
        EgretGameActivity again = Robolectric.buildActivity(EgretGameActivity.class, main.getIntent()).setup().get();
        Robolectric.buildActivity(SplashActivity.class, shadowOf(again).getNextStartedActivity()).setup();
        AndroidStart.await(() -> playTimeAlarm() != first);
        assertNotSame(first, playTimeAlarm());
        assertEquals(first.triggerAtTime, playTimeAlarm().triggerAtTime, 1000);
    }

    private void serverTime(int hour, int minute) {
        ZoneId zone = ZoneId.systemDefault();
        server.setClock(Clock.fixed(LocalDate.now(zone).atTime(hour, minute).atZone(zone).toInstant(), zone));
    }

    /** The start → the ID form (no identity on the server yet) → a minor's ID card → the notice. */
    private Activity registerMinor() throws Exception {
        Activity auth = submitIdForm(idCard(10, 0));
        Intent notice = started(auth, AntiAddictionActivity.class);
        assertTrue(auth.isFinishing());
        return Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup().get();
    }

    /** The start → the ID form (no identity on the server yet), filled in and sent; returns the form. */
    private Activity submitIdForm(String idCard) throws Exception {
        start = AndroidStart.launch();
        main = start.get();
        Activity auth = Robolectric.buildActivity(RealNameAuthActivity.class, started(main, RealNameAuthActivity.class)).setup().get();
        ((EditText) auth.findViewById(R.id.edt_name)).setText("张小明");
        ((EditText) auth.findViewById(R.id.edt_id_card)).setText(idCard);
        auth.findViewById(R.id.btn_positive).performClick();
        return auth;
    }

    /** The next screen of that class that the activity starts (others it starts are passed over). */
    private static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        AndroidStart.await(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(screen.getName(), found[0]);
        return found[0];
    }

    private ShadowAlarmManager.ScheduledAlarm playTimeAlarm() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (alarm.operation != null && AntiAddictionService.class.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    /** A valid ID card of a player born that many years and months ago. */
    private static String idCard(int years, int months) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.MONTH, -months);
        String first = "110101" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first.charAt(i) - '0') * weights[i];
        }
        return first + "10X98765432".charAt(sum % 11);
    }
}
