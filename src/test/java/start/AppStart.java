package start;

import static org.junit.Assert.assertEquals;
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

import cn.talrolor.promotion.application.MyApplication;
import server.AppServer;

/**
 * Starts the app as Android does: the server stand-in, app.server pointing at it, the Application
 * from the manifest (Robolectric boots it) and its providers, then the launcher activity and the screens it opens in
 * turn. Prints the texts of the screen on top.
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
        Application app = AndroidStart.boot();
        assertEquals(MyApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
        // Follow what each screen starts (the main screen opens the splash, the splash the privacy screen).
        for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            top = Robolectric.buildActivity(launchedClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("First screen: " + top.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collectTexts(top.getWindow().getDecorView(), texts);
        System.out.println(texts);
        assertEquals("app.config2.PrivacyActivity", top.getClass().getName());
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
