/*
 * Each test opens one screen of the app under Robolectric the way the app itself would open it,
 * then clicks through it and checks toasts, started intents and finishing. setUp starts a fresh
 * AppServer for every test and publishes its base URL in the "app.server" system property; a bare
 * host Activity serves as the launching context, and tests build each target activity from the
 * intent the host's shadow recorded. Tests that need signed-in features run AndroidStart.boot and
 * LoginTest.login first. idle and collectTexts are the shared helpers for waiting and for reading
 * a view tree.
 */
package egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.popup.reward.WebBrowserActivity;
import app.download.DownloadService;
import app.info.CryptoUtil;
import app.usercenter.UserCenterRepository;
import app.usercenter.UserProfile;
import app.sdk.core.view.floating.DraggableFloatView;
import app.ui.reward.KKActivityFive;
import app.ui.reward.KKActivityThree;
import app.ui2.UpdateDialog;
import app.update.UpdateInfo;
import pub.core.egret.R;
import pub.core.egret.dialog.withdraw.WxWithdrawTipDialog;
import pub.core.egret.moneybox.MoneyBoxActivity;
import pub.core.egret.share.ShareBoardActivityV2;
import pub.core.egret.ui.push.NotificationGuideActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import app.login.LoginTest;
import start.AndroidStart;
import server.AppServer;

/** The shell's screens, each from the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private AppServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        // Set before the host or any screen is built, so every activity built in the test already
        // sees this server's URL.
        System.setProperty("app.server", server.baseUrl());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared and stopped after every test, so the next test's setUp always points the
        // property at its own new server.
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void moneyBoxWithoutAPotToOpenSaysTomorrow() {
        // The pot's state path is not one the code names, so the stand-in has no pot to open.
        Activity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        // Lets about a second of main-looper work and worker results land before the screen is
        // checked and clicked.
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, box.getRequestedOrientation());
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBoardCopiesTheShareTextOrSharesToWechat() {
        UserProfile user = new UserProfile();
        user.nickname = "小明";
        // The profile is set before the board is built because desc_tv is expected to include the
        // nickname as soon as the board opens.
        UserCenterRepository.getInstance().setUserInfo(user);
        Intent intent = new Intent(host, ShareBoardActivityV2.class).putExtra("SHARE_URL", "https://dl.test/app");
        Activity board = Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
        assertTrue(((TextView) board.findViewById(R.id.desc_tv)).getText().toString().contains("小明"));
        // The copy panel is clicked before the share button, so the clipboard and toast checks
        // below see the copy action; the share click is what finishes the board.
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://dl.test/app"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());

        // WeChat (the default channel) gets a picture of the board; the stand-in has no WeChat.
        Activity wechat = Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
        idle();
        wechat.findViewById(R.id.share_btn).performClick();
        assertTrue(wechat.isFinishing());
    }

    @Test
    public void withdrawTipAsksForTheAgreementThenOpensWechat() {
        List<String> results = new ArrayList<>();
        // The callback appends ok + message, so the expected entry "true" means ok was true and
        // the message was empty; a null message would concatenate as "truenull".
        WxWithdrawTipDialog.show(host, null, (ok, message) -> results.add(ok + message));
        // show only starts the dialog activity, so the test builds it from the intent the host
        // recorded.
        Activity tip = Robolectric.buildActivity(WxWithdrawTipDialog.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tip.getRequestedOrientation());
        assertEquals("微信提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        // The agreement row can be hidden; only when it is visible is the first click refused with
        // a toast and the box then checked, and either way the next click must succeed.
        if (tip.findViewById(R.id.ll_privacy).getVisibility() == View.VISIBLE) {
            tip.findViewById(R.id.btn_positive).performClick();
            assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
            ((CheckBox) tip.findViewById(R.id.cbx_privacy)).setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("true"), results);
        assertTrue(tip.isFinishing());
    }

    @Test
    public void notificationPromptOnceADayLeadsToSettingsAndTheGuide() throws Exception {
        // Notifications are reported as off, so showIfNeeded has a reason to prompt.
        shadowOf((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The sign-in gives the token, and the server's switch the full feature set.
        AndroidStart.boot();
        LoginTest.login(host.getApplication());
        NotificationPermissionDialog.showIfNeeded(host);
        Intent prompt = shadowOf(host).getNextStartedActivity();
        // A second call straight after the first must start nothing, which is the once-a-day rule.
        NotificationPermissionDialog.showIfNeeded(host);
        assertNull(shadowOf(host).getNextStartedActivity());

        Activity dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, prompt).setup().get();
        // The click starts the settings screen at once; the guide follows only after 800 ms of
        // looper time.
        dialog.findViewById(R.id.tv_go).performClick();
        assertNotNull(shadowOf(dialog).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        // Five seconds of looper time are enough for the guide to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void mandatoryUpdateStartsTheDownloadAndStaysOpen() {
        UpdateInfo info = new Gson().fromJson("{\"must\":1,\"content\":\"修复问题\",\"apk\":\"https://dl.test/new.apk\"}",
                UpdateInfo.class);
        UpdateDialog dialog = new UpdateDialog(host, info);
        dialog.show();
        // The mandatory update offers no way to dismiss it, so the negative button is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        Button upgrade = dialog.findViewById(R.id.positiveButton);
        upgrade.performClick();
        // The upgrade click hands the APK URL to DownloadService under "appurl", relabels the
        // button and keeps the dialog showing.
        Intent service = shadowOf(host).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("https://dl.test/new.apk", service.getStringExtra("appurl"));
        assertEquals("正在下载更新...", upgrade.getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void redPackPopupsShowThePack() {
        String pack = "{\"adCode\":\"pack\",\"fromUrl\":\"game/lucky\",\"title\":\"恭喜获得0.30元\",\"text1\":\"红包\","
                + "\"text2\":\"已存入\",\"text3\":\"余额\",\"topButtonInfo\":{\"able\":0,\"data\":\"open_video\",\"text\":\"翻倍领取\"}}";
        // Both popup classes get the same pack and must show the same title and button text.
        for (Class<? extends Activity> popup : List.of(KKActivityThree.class, KKActivityFive.class)) {
            // The pack goes under the extra key the popup reads (a hidden string).
            Intent intent = new Intent(host, popup).putExtra(CryptoUtil.decrypt(new byte[] {}, new byte[] {}),
                    new Gson().fromJson(pack, app.ad.report.AdContentInfo.class));
            Activity shown = Robolectric.buildActivity(popup, intent).setup().get();
            StringBuilder texts = new StringBuilder();
            // collectTexts joins every text in the window, and the assertion message is that whole
            // string, so a failure shows what the popup did show.
            collectTexts(shown.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.toString().contains("恭喜获得0.30元") && texts.toString().contains("翻倍领取"));
        }
    }

    @Test
    public void feedbackButtonFloatsOverTheScreenAndOpensFeedback() throws Exception {
        // The process start (AppFileProvider hands the Application to ServiceManager), then the
        // SDK start and sign-in after privacy consent.
        AndroidStart.boot();
        LoginTest.login(host.getApplication());
        // A screen opened after sign-in gets the floating feedback button added to its content
        // view.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        View button = null;
        // Scans the direct children of the content view; if there were several float views, the
        // last one found is used.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DraggableFloatView) {
                button = content.getChildAt(i);
            }
        }
        assertNotNull(button);
        // A down and an up at the same point 50 ms apart, with no move between them, so the button
        // sees a tap rather than a drag.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        // The page's url goes under the extra key the browser reads (a hidden string).
        assertTrue(feedback.getStringExtra(CryptoUtil.decrypt(new byte[] {}, new byte[] {})).endsWith("page/help/feedbacklist"));
    }

    /**
     * Fifty rounds, each running the main looper's due tasks and then sleeping 20 ms, so about a
     * second of real time passes for worker threads to post their results back.
     */
    private static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wraps the interrupt in an unchecked exception so that tests calling idle need no
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Depth-first walk that appends each TextView's text followed by '|'; Buttons count because
     * they extend TextView, and hidden views are included.
     */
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
