package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config2.SplashActivity;
import app.config3.AppJsonConfig;
import app.login.LoginManager;
import app.tabs.ModuleRegistry;
import app.ui.PermissionActivity;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The main screen after a later-run start: its tabs from the nav config, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String TABS = "{\"list\":[{\"name\":\"QFQ_MINE\",\"title\":\"我的\"},"
            + "{\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"https://example.com/h5\"}]}";

    private AppServer server;
    private EgretGameActivity main;

    @Before
    public void startToMainPage() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        AndroidStart.boot();
        freshNavConfig();
        // A nav config as Home/GetAppJsonConfig gives it, already cached; privacy agreed earlier.
        AppJsonConfig.getInstance().persist(new JSONObject("{\"bottomNavigationList\":" + TABS
                + ",\"verifyBottomNavigationList\":" + TABS + "}"));
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = Robolectric.buildActivity(EgretGameActivity.class, launch).setup().get();
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        LoginManager.getInstance().notifyInitResult(true, null);
        // The main screen's check-in timer reposts at once while a newcomer reward is pending (no
        // activity pauses here), so the looper never runs dry: run what is due, a bounded number.
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @After
    public void stopServer() throws Exception {
        freshNavConfig();
        System.clearProperty("app.server");
        server.stop();
    }

    /** ModuleRegistry keeps the nav config it read first for the process; a new process has read none yet. */
    private static void freshNavConfig() throws Exception {
        java.lang.reflect.Field read = ModuleRegistry.class.getDeclaredField("navConfig");
        read.setAccessible(true);
        read.set(ModuleRegistry.getInstance(), null);
        ModuleRegistry.getInstance().setBottomNavList(null);
    }

    @Test
    public void tabsComeFromTheNavConfig() {
        assertEquals(2, main.tabPager.getPageSize());
        StringBuilder texts = new StringBuilder();
        collectTexts(main.tabPager, texts);
        assertTrue(texts.toString(), texts.toString().contains("我的") && texts.toString().contains("活动"));
        // The main page counts as entered: its start work ran (permission list for the settings).
        assertNotNull(PermissionActivity.getPermissionItems());
    }

    @Test
    public void backKeyAsksOnceThenMovesTheTaskBack() {
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
