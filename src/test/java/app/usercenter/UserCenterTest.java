/*
 * Shows the mine tab and the settings page inside a bare FragmentActivity, each created by its
 * module, against a local AppServer started before every test. The app boots only after app.server
 * points at that server, so its requests reach it. After each test the property is cleared and the
 * server stopped. The show helper adds the fragment asynchronously and waits until its view
 * exists, so the tests can look up views.
 */
package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.debuginfo.DebugInfoActivity;
import server.AppServer;
import start.AndroidStart;
import app.login.LoginTest;
import app.settings2.NativeSettingModule;
import app.tabs.FeedModule;
import cn.talrolor.promotion.R;

/** The "mine" tab and the settings page, as the tab module and the setting module create them. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    private AppServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        // Booted after the property is set, so the started app reads this server's address.
        app = AndroidStart.boot();
    }

    @After
    public void stop() {
        System.clearProperty("app.server");
        server.stop();
    }

    private FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        // commit rather than commitNow: the fragment is added on a later main-thread pass, which
        // is why the await follows.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        AndroidStart.await(() -> fragment.getView() != null);
        return host;
    }

    @Test
    public void mineTabShowsTheWalletFromTheServer() throws Exception {
        // Home/DoFirst is sent first; the wallet the tab then loads from the server is expected to
        // show 3000.
        LoginTest.call(server, "POST", "Home/DoFirst");
        FragmentActivity host = show(new FeedModule().createFragment());
        AndroidStart.await(() -> "3000".equals(((TextView) host.findViewById(R.id.totalBeanTv)).getText().toString()));
        assertEquals("3000", ((TextView) host.findViewById(R.id.totalBeanTv)).getText().toString());
        // The amount text equals 3000 / 10000 = 0.3, the same rate the withdraw config reports in
        // the loader tests.
        assertEquals("约0.3元", ((TextView) host.findViewById(R.id.moneyTv)).getText().toString());
    }

    @Test
    public void settingsShowVersionOpenPagesAndSevenLogoTapsOpenTheDebugScreen() throws Exception {
        // This test logs the app in, while the tab test only calls Home/DoFirst on the server.
        LoginTest.login(app);
        FragmentActivity host = show(new NativeSettingModule().createFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Laid out to a height of 3000 so that all five rows are created. Row 1 holds the version,
        // and row 3 opens a page when clicked.
        list.layout(0, 0, 1000, 3000);
        assertEquals(5, list.getChildCount());
        View version = list.getChildAt(1);
        assertEquals("V1.0.2.5",
                ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        list.getChildAt(3).performClick();
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertNotNull(privacy);
        View logo = host.findViewById(R.id.iv_logo);
        // Seven logo taps are expected to start the debug screen. It is started from the
        // application, so the intent is read from the app's shadow, not from the host's.
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent debug = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), debug.getComponent().getClassName());
    }
}
