/*
 * Each test starts a local AppServer and publishes its base URL as the app.server system property
 * before any screen is built, then clears the property and stops the server afterwards. launch()
 * plays the launcher's part: it builds the main activity from the package's launch intent, then
 * builds the splash from the intent the main activity started. Robolectric does not pass intents
 * or results between activities it built separately, so the tests take each started intent from
 * the shadow, build the next screen from it, and hand the privacy result back to the splash with
 * receiveResult. The main and splash fields carry the screens from launch() into the test body.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowChoreographer;

import app.config2.PrivacyActivity;
import app.config2.SplashActivity;
import app.sdk.core.R;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The start as a user meets it: the launcher (main screen) opens the splash, the splash the
 * privacy screen on the first run; agreeing logs in and ends the splash on the main page with its tabs,
 * refusing closes the app, later runs go straight to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private AppServer server;
    private EgretGameActivity main;
    private SplashActivity splash;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        // System properties are JVM-wide, so clearing this one keeps the address of a stopped
        // server from reaching later tests.
        System.clearProperty("app.server");
        server.stop();
    }

    private void launch() throws Exception {
        AndroidStart.boot();
        // This is the intent a home screen would send for this package, so the main activity
        // starts as it would from the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = Robolectric.buildActivity(EgretGameActivity.class, launch).setup().get();
        // This takes the first intent the main activity recorded; the splash is not created until
        // the next line builds it.
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
    }

    private PrivacyActivity openPrivacy(Intent toPrivacy) {
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
    }

    private static void idleFor(long millis) throws InterruptedException {
        // The loop idles the main looper about every 50 ms until the time is up, so work that
        // other threads post later still runs; idleFor(100) gives two or three passes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private View mainRoot() {
        // The first child of the content frame is the view the activity set as its content.
        return ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void firstRunAgreeLogsInThenSplashEndsOnTheMainPage() throws Exception {
        launch();
        assertEquals(View.INVISIBLE, mainRoot().getVisibility());
        Intent toPrivacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = openPrivacy(toPrivacy);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // The same intent tells the splash which request this result answers; without this call
        // the splash never learns the choice, because the privacy activity's finish reaches no one
        // here.
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_OK, null);
        // The splash now sweeps its progress while the login runs.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_progress_container).getVisibility());
        // The sign-in, then the main page with the tabs of the nav config that arrives after it.
        AndroidStart.await(() -> main.tabPager != null && main.tabPager.getPageSize() > 0);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, mainRoot().getVisibility());
        assertTrue(PrivacyActivity.isPrivacyShown(main));
        assertEquals(3, main.tabPager.getPageSize());
        assertEquals("我的", main.tabPager.getPage(1).getConfig().getTitle());
    }

    @Test
    public void firstRunRefusingShowsTheRefusalScreenThenClosesTheApp() throws Exception {
        launch();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = openPrivacy(toPrivacy);
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_title).getVisibility());
        assertEquals("隐私政策及权限说明", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("拒绝，退出APP", ((TextView) privacy.findViewById(R.id.tv_exit_app)).getText().toString());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_CANCELED, null);
        // This gives the work posted by the refusal about 100 ms of looper passes before both
        // activities are checked for finishing.
        idleFor(100);
        assertTrue(splash.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(PrivacyActivity.isPrivacyShown(main));
    }

    @Test
    public void laterRunsSkipThePrivacyScreen() throws Exception {
        // The sign-in ends on the main page while the screens start: its animations that repeat
        // forever get frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        // The flag is stored before launch() so the splash finds it set when it is created.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // This passes if the splash has started nothing yet, or has started something other than
        // the privacy screen.
        assertTrue(next == null || !PrivacyActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_progress_container).getVisibility());
    }
}
