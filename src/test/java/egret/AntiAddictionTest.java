package egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.Supplier;

import app.config3.PullUpAppConfig2;
import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import server.AppServer;

/**
 * Anti-addiction from AntiAddictionManager.start with the switch on in the pull-up config: the ID
 * form for an unregistered player, the notice for a minor, the play-time alarm and its service,
 * and the night-hours notice that closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    private final TimeZone zone = TimeZone.getDefault();
    private AppServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        // The pull-up config stored by an earlier run, with the switch on.
        PullUpAppConfig2.getInstance().cached = null;
        PullUpAppConfig2.getInstance().persist(new JSONObject("{\"antiAddiction\":true}"));
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void minorRegistersAndPlayTimeIsTrackedByTheAlarm() throws Exception {
        playAtLocalHour(true);
        Activity notice = registerMinor();
        assertEquals(0, notice.getIntent().getIntExtra("type", -1));
        assertTrue(((TextView) notice.findViewById(R.id.tv_desc)).getText().toString().startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));

        // The first play-time report sets the alarm; when it goes off the service reports again.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = waitFor(alarms::getNextScheduledAlarm);
        assertEquals(AntiAddictionService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Robolectric.buildService(AntiAddictionService.class).create().startCommand(0, 1);
        assertNotNull(waitFor(alarms::peekNextScheduledAlarm));

        notice.findViewById(R.id.btn_positive).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void minorAtNightIsSentOff() throws Exception {
        playAtLocalHour(false);
        registerMinor();
        Intent night = waitFor(() -> shadowOf(host).getNextStartedActivity());
        Activity notice = Robolectric.buildActivity(AntiAddictionActivity.class, night).setup().get();
        assertEquals("未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。",
                ((TextView) notice.findViewById(R.id.tv_desc)).getText().toString());
        notice.onBackPressed();
        assertTrue(!notice.isFinishing());
        notice.findViewById(R.id.btn_positive).performClick();
        assertTrue(notice.isFinishing());
    }

    /** start → the ID form (no identity on the server yet) → a minor's ID card → the notice. */
    private Activity registerMinor() throws Exception {
        boolean[] finished = new boolean[1];
        AntiAddictionManager.getInstance().start(host, () -> finished[0] = true);
        Intent form = waitFor(() -> shadowOf(host).getNextStartedActivity());
        assertTrue(finished[0]);
        assertEquals(RealNameAuthActivity.class.getName(), form.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(RealNameAuthActivity.class, form).setup().get();
        ((EditText) auth.findViewById(R.id.edt_name)).setText("张小明");
        ((EditText) auth.findViewById(R.id.edt_id_card)).setText(minorIdCard());
        auth.findViewById(R.id.btn_positive).performClick();
        Intent notice = waitFor(() -> shadowOf(auth).getNextStartedActivity());
        assertTrue(auth.isFinishing());
        return Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup().get();
    }

    /** A zone where it is now day (08:00-21:59) or night; day zones also have day at epoch 0. */
    private static void playAtLocalHour(boolean day) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        for (int offset = -12; offset <= 14; offset++) {
            int local = Math.floorMod(utcHour + offset, 24);
            int atEpoch = Math.floorMod(offset, 24);
            boolean dayNow = local >= 8 && local <= 21;
            if (day ? dayNow && atEpoch >= 8 && atEpoch <= 21 : !dayNow) {
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
                return;
            }
        }
        throw new IllegalStateException();
    }

    private static String minorIdCard() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -10);
        String first = "110101" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first.charAt(i) - '0') * weights[i];
        }
        return first + "10X98765432".charAt(sum % 11);
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing came");
    }
}
