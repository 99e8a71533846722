/*
 * Tests the notification permission prompt and the promotion notification with Robolectric. The
 * first test disables notifications, taps the prompt's button, and follows the chain of started
 * screens: the prompt starts a system settings screen and closes, and after a delay it starts the
 * guide, which later closes itself. The second test boots the app against a local AppServer and
 * signs in. It then checks that creating PromotionService posts notification 1001, and that the
 * stop action in that notification's delete intent stores a flag and makes the service stop
 * itself.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import app.login.LoginTest;
import app.modules.main.ui.notification.NotificationGuideActivity;
import app.modules.main.ui.notification.NotificationPermissionActivity;
import server.AppServer;
import start.AndroidStart;

/** The notification prompt and guide, and the promotion notification with its stop action. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void promptOpensTheSystemSettingsThenTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are reported as disabled before the prompt is built; the prompt is tested
        // in this state.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotificationPermissionActivity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        prompt.findViewById(R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        // Two forms of the settings intent pass: any action that contains NOTIFICATION, or the
        // application details screen. The message argument shows the actual action if the check
        // fails.
        assertTrue(settings.getAction(), settings.getAction().contains("NOTIFICATION") || Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction()));
        // The guide is started only after a delay. Without advancing the main looper first, the
        // next started activity would be null and the guide lookup would fail.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent guide = shadowOf(prompt).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is built from the exact intent the prompt sent, so any extras in that intent
        // reach it.
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        // Six seconds of looper time lets the guide's timed close run. The check below fails if
        // the guide closes later than that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void promotionNotificationShowsAndItsStopActionEndsTheService() throws Exception {
        // The sign-in, after which the server's review switch gives the full feature set.
        AppServer server = AppServer.start(0);
        // The app reads the local server's address from this property at boot. The property is
        // cleared and the server stopped right after sign-in, so the service part of the test runs
        // with no server.
        System.setProperty("app.server", server.baseUrl());
        Application app = AndroidStart.boot();
        LoginTest.login(app);
        System.clearProperty("app.server");
        server.stop();
        // Only create() is run, so the notification must already be posted after onCreate.
        ServiceController<PromotionService> controller = Robolectric.buildService(PromotionService.class).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        assertEquals("猜成语赢现金", String.valueOf(shadowOf(manager).getNotification(1001).tickerText));

        // The stop intent is read back from the notification's delete PendingIntent, so dismissing
        // the notification is what delivers it.
        Intent stop = shadowOf(shadowOf(manager).getNotification(1001).deleteIntent).getSavedIntent();
        assertEquals(PromotionService.ACTION_STOP_FOREGROUND_SERVICE, stop.getAction());
        controller.withIntent(stop).startCommand(0, 1);
        // The default is false, so this passes only if true was actually written under that key.
        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION, false));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
