package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ads.reward.ServiceLocator;
import app.login.LoginTest;
import app.ui.PermissionActivity;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;

/** The main screen after a later-run start: the sign-in, its tabs from the server's nav config, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private AppServer server;
    private org.robolectric.android.controller.ActivityController<EgretGameActivity> controller;
    private EgretGameActivity main;

    @Before
    public void startServer() throws Exception {
        // Animations that repeat forever (splash sweep, pop-ups) get frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    /** A later run (privacy agreed earlier): launcher, splash, the sign-in, then the main page. */
    private void startToMainPage() throws Exception {
        controller = AndroidStart.launch();
        main = controller.get();
        // The main screen's check-in timer reposts at once while a newcomer reward is pending (no
        // activity pauses here), so the looper never runs dry: AndroidStart.await runs a bounded number.
        AndroidStart.await(() -> main.tabPager != null && main.tabPager.getPageSize() > 0);
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void tabsComeFromTheNavConfig() throws Exception {
        startToMainPage();
        assertTrue(ServiceLocator.getDataService().getVersionCode());
        assertEquals(3, main.tabPager.getPageSize());
        StringBuilder texts = new StringBuilder();
        collectTexts(main.tabPager, texts);
        assertTrue(texts.toString(), texts.toString().contains("提现") && texts.toString().contains("我的"));
        // The main page counts as entered: its start work ran (permission list for the settings).
        assertNotNull(PermissionActivity.getPermissionItems());
    }

    /** The settings tab, once left for the first tab, is not counted as seen when the main page resumes. */
    @Test
    public void hiddenTabStaysUnseenWhenTheMainPageResumes() throws Exception {
        startToMainPage();
        main.tabPager.setCurPage(main.tabPager.indexOfPage("设置"));
        main.tabPager.setCurPage(0);
        androidx.fragment.app.FragmentManager fragments = main.getSupportFragmentManager();
        AndroidStart.await(() -> fragments.findFragmentByTag("native_setting_v1") != null
                && fragments.findFragmentByTag("native_setting_v1").isHidden());
        ui.base.BaseFragment settings = (ui.base.BaseFragment) fragments.findFragmentByTag("native_setting_v1");
        assertTrue(settings.isHidden());
        controller.pause().resume();
        assertFalse(settings.visible);
    }

    @Test
    public void reviewSwitchOffShowsTheReviewTabs() throws Exception {
        server.setConfig("Home/PullUpAppConfigConfig2", "{\"onSwitch\":false}");
        startToMainPage();
        assertFalse(ServiceLocator.getDataService().getVersionCode());
        assertEquals(2, main.tabPager.getPageSize());
        assertEquals("我的", main.tabPager.getPage(0).getConfig().getTitle());
    }

    @Test
    public void inviteCodeOnTheClipboardIsBoundAfterTheSignIn() throws Exception {
        String inviter = new JSONObject(LoginTest.call(server, "GET", "v1/getuser?token=inviter"))
                .getJSONObject("model").getString("inviteCode");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", inviter));
        startToMainPage();
        AndroidStart.await(() -> {
            try {
                return inviter.equals(new JSONObject(LoginTest.call(server, "GET", "v1/getuser")).getJSONObject("model").getString("shareCode"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(inviter, new JSONObject(LoginTest.call(server, "GET", "v1/getuser")).getJSONObject("model").getString("shareCode"));
    }

    @Test
    public void backKeyAsksOnceThenMovesTheTaskBack() throws Exception {
        startToMainPage();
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
