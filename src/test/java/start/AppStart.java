package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import cn.talrolor.promotion.application.MyApplication;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;

/**
 * Starts the app as Android does: the server stand-in, app.server pointing at it, the Application
 * from the manifest (Robolectric boots it) and its providers, then the launcher activity and the screens it opens in
 * turn. Prints the texts of the screen on top (the privacy screen on a first run); then agrees, and
 * prints the main page that the sign-in ends on, with its tabs, and the ID form anti-addiction opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Animations that repeat forever (splash sweep, pop-ups) get frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        Application app = AndroidStart.boot();
        assertEquals(MyApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
        // Follow what each screen starts (the main screen opens the splash, the splash the privacy screen).
        Activity splash = null;
        Activity top = main;
        for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            splash = top;
            top = Robolectric.buildActivity(launchedClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        print("First screen", top);
        assertEquals("app.config2.PrivacyActivity", top.getClass().getName());

        // "同意并继续": the privacy screen answers the splash, which signs in and ends on the main page.
        top.findViewById(cn.talrolor.promotion.R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), null);
        EgretGameActivity mainPage = (EgretGameActivity) main;
        AndroidStart.await(() -> mainPage.tabPager != null && mainPage.tabPager.getPageSize() > 0);
        print("Main page", main);
        assertTrue(splash.isFinishing());
        assertEquals(3, mainPage.tabPager.getPageSize());

        // Anti-addiction, started with the main page (after the newcomer reward): the new player's ID form.
        Intent[] form = new Intent[1];
        AndroidStart.await(() -> (form[0] = shadowOf(main).getNextStartedActivity()) != null
                && form[0].getComponent().getClassName().endsWith("RealNameAuthActivity"));
        print("Anti-addiction", Robolectric.buildActivity(launchedClass(form[0]), form[0]).setup().get());
    }

    private static void print(String title, Activity screen) {
        System.out.println(title + ": " + screen.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println(texts);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchedClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
