/*
 * Drives sign-in, the login modes, the withdraw dialog and sharing through Robolectric against an
 * AppServer on a free port whose URL is published in app.server, with AndroidStart.boot creating a
 * new Application for each test. WeChatApi, LoginState and UserCenterRepository hold static state,
 * so start clears or replaces it before each test. The static helper login waits first for a
 * status callback and then for the three configs. openWeChatAnswer turns the activity that the
 * WeChat SDK call started into a running WeChatEntryActivity. call reads the server's own view of
 * the user.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adsdk.init.AdSdkManager;
import app.common2.StatusListener;
import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;
import app.main.sdk.wechat.WeChatEntryActivity;
import app.modules.main.ui.wallet.withdraw.WithdrawActivity;
import app.share.LoginState;
import app.share.WeChatApi;
import app.share.ShareBase;
import app.share.WeChatShare;
import app.usercenter.UserCenterRepository;
import vch.qqf.common.service.QfqService;
import server.AppServer;
import start.AndroidStart;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Login as the app runs it: LoginManager (set up by the Application) logs in at the server
 * stand-in once the privacy screen was agreed; WeChat and Alipay go through their stand-ins from the
 * withdraw dialog; shares go to WeChat and come back to WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        app = AndroidStart.boot();
        // The app config the server hands out, with the WeChat app id bound to the app.
        // WeChatApi keeps the first api it made, bound to that process's Application: a new
        // Application per test needs a new one.
        java.lang.reflect.Field api = WeChatApi.class.getDeclaredField("api");
        api.setAccessible(true);
        // Field.set with a null target writes the static field itself.
        api.set(null, null);
        // Singletons outlive a test's Application: start as a new process does, no profile, no login state.
        UserCenterRepository.getInstance().setUserInfo(null);
        java.lang.reflect.Field state = LoginState.class.getDeclaredField("instance");
        state.setAccessible(true);
        // A new LoginState replaces the static instance as a whole, so nothing from an earlier
        // test's login carries over.
        state.set(null, new LoginState());
    }

    @After
    public void stop() {
        System.clearProperty("app.server");
        server.stop();
    }

    /** A request on the stand-in itself, as the device's user (whom the sign-in finds), for checking its state. */
    public static String call(AppServer server, String method, String path) throws IOException {
        // path is appended to baseUrl with nothing between them, as call(server, "GET",
        // "v1/getuser") shows; for an error status, getInputStream throws an IOException, which
        // the method passes on.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the splash does once the privacy screen was agreed; returns the login result. */
    public static List<String> login(Application app) {
        List<String> heard = new ArrayList<>();
        // Writing the flag before the callback is added and before initSdk runs puts it in place
        // for the whole sign-in.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().addCallback(new StatusListener() {
            public void onStatusChanged(boolean ok) { heard.add("status " + ok); }
            public void onMessage(String message) { heard.add("message " + message); }
        });
        LoginManager.getInstance().initSdk(app);
        // The first wait accepts either status, so a failed sign-in still ends it; the second wait
        // then stops at once on failure, or waits until the nav config, the review switch and the
        // ad config are all present.
        AndroidStart.await(() -> heard.contains("status true") || heard.contains("status false"));
        // After a sign-in the app loads its config (AppCallback): the nav config and the review switch;
        // the ad config comes with the SDK start.
        AndroidStart.await(() -> heard.contains("status false")
                || AppJsonConfig.getInstance().cached != null && PullUpAppConfig2.getInstance().cached != null
                && AdSdkManager.getInstance().getConfig() != null);
        return heard;
    }

    /** The app config (with the WeChat app id) as the app's config module loads it: a previous run's, cached. */
    public static void loadAppConfig() {
        boolean[] loaded = new boolean[1];
        // The listener sets loaded only for a non-null config, so a null delivery keeps the wait
        // going; the one-element array lets the lambda write to it.
        sdk.core.ServiceManager.getConfigModule().setDataListener(config -> loaded[0] = config != null);
        AndroidStart.await(() -> loaded[0]);
    }

    /** The activity WeChat started last (the alias resolves to WeChatEntryActivity), run. */
    private WeChatEntryActivity openWeChatAnswer() {
        Intent answer = shadowOf(app).getNextStartedActivity();
        // The started component must be the wxapi alias class, and the package manager must
        // resolve it to WeChatEntryActivity as targetActivity; the real class is then built with
        // the same intent.
        assertEquals("cn.talrolor.promotion.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        assertEquals(WeChatEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        return Robolectric.buildActivity(WeChatEntryActivity.class, answer).setup().get();
    }

    @Test
    public void loginCreatesTheUserOnTheServerAndStoresItsProfile() throws Exception {
        assertTrue(login(app).contains("status true"));
        AndroidStart.await(() -> UserCenterRepository.getInstance().getUserInfo() != null);
        // The user id the server holds for this device must equal the id in UserCenterRepository,
        // which ties the stored profile to the server account.
        String uid = new JSONObject(call(server, "GET", "v1/getuser")).getJSONObject("model").getString("id");
        assertEquals(uid, UserCenterRepository.getInstance().getUserInfo().id);
        assertNotNull(QfqService.getInstance().getSdkInfo());

        // again.get(0) is read straight after loginWithWechatOpenId returns, so after logout the
        // no-openid message has to arrive synchronously as the first event, and isInitSuccess must
        // stay false.
        LoginManager.getInstance().logout(app, false);
        List<String> again = new ArrayList<>();
        LoginManager.getInstance().addCallback(new StatusListener() {
            public void onStatusChanged(boolean ok) { again.add("status " + ok); }
            public void onMessage(String message) { again.add(message); }
        });
        LoginManager.getInstance().loginWithWechatOpenId(app);
        assertEquals("微信自动登陆失败,本地没有openId", again.get(0));
        assertFalse(LoginManager.getInstance().isInitSuccess());
    }

    @Test
    public void wechatLoginModeLogsInWithTheOpenIdOfTheAuthAnswer() throws Exception {
        loadAppConfig();
        LoginManager.getInstance().getConfig().setVerifiedVip(false, true);
        // Login mode starts with the stored openid: there is none yet.
        assertTrue(login(app).contains("message 微信自动登陆失败,本地没有openId"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Login type 1 must send a SendAuth request through the WeChat SDK and report "true null"
        // to its callback at once, before any answer arrives.
        sdk.core.ServiceManager.getLoginModule().login(host, 1, (ok, tip) -> results.add(ok + " " + tip));
        assertTrue(WXAPIFactory.lastRequest() instanceof SendAuth.Req);
        assertEquals("true null", results.get(0));

        List<String> heard = new ArrayList<>();
        LoginManager.getInstance().addCallback(new StatusListener() {
            public void onStatusChanged(boolean ok) { heard.add("status " + ok); }
            public void onMessage(String message) { }
        });
        // The callback is added only now, so heard holds only the statuses that follow the auth
        // answer; the entry activity must already be finishing once setup returns.
        WeChatEntryActivity entry = openWeChatAnswer();
        assertTrue(entry.isFinishing());
        AndroidStart.await(() -> heard.contains("status true") && LoginState.getInstance().isLoggedIn());
        assertTrue(heard.contains("status true"));
        assertTrue(LoginState.getInstance().isLoggedIn());
        // The stored openid must start with "o", and the server's user record must show wechat as
        // 1, so the answer reached both the device store and the server.
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o"));
        assertEquals(1, new JSONObject(call(server, "GET", "v1/getuser")).getJSONObject("model").getInt("wechat"));
    }

    @Test
    public void miniProgramLoginRefreshesTheProfileWhenWeChatComesBack() {
        login(app); // signed in: the mini program's page gets the session's token
        loadAppConfig();
        // The profile is cleared after login, so the later non-null getUserInfo proves it was
        // loaded again after the answer.
        UserCenterRepository.getInstance().setUserInfo(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        sdk.core.ServiceManager.getLoginModule().login(host, 3, (ok, tip) -> results.add(ok + " " + tip));
        assertEquals("true null", results.get(0));
        assertTrue(WXAPIFactory.lastRequest() instanceof com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req);
        openWeChatAnswer();
        AndroidStart.await(() -> UserCenterRepository.getInstance().getUserInfo() != null);
        assertNotNull(UserCenterRepository.getInstance().getUserInfo().id);
        // Under type 3 the profile reloads, but LoginState must still report not logged in.
        assertFalse(LoginState.getInstance().isLoggedIn());
        // WeChat's answer brings the app's launcher forward.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void alipayWithdrawEndsWithTheUsersCancel() {
        login(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        WithdrawActivity.start(host, "alipay", (ok, tip) -> results.add(ok + " " + tip));
        // WithdrawActivity.start only records the intent on the host's shadow; building the
        // activity from that intent gives a live dialog, whose checkbox is ticked before the
        // positive button is pressed.
        WithdrawActivity dialog = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((android.widget.CheckBox) dialog.findViewById(cn.talrolor.promotion.R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(cn.talrolor.promotion.R.id.btn_positive).performClick();
        AndroidStart.await(() -> !results.isEmpty());
        // The flow must end in a single false result carrying the cancel tip.
        assertEquals("false 用户中途取消", results.get(0));
    }

    @Test
    public void sharesGoToWeChatAndItsAnswerIsBroadcast() {
        List<Integer> shareResults = new ArrayList<>();
        // The receiver is registered before any share, so the SHARE_RESULT extra of each matching
        // local broadcast lands in shareResults, with -1 when the extra is absent.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shareResults.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        loadAppConfig();

        WeChatShare.getInstance().shareText(app, ShareBase.SCENE_SESSION, "来猜成语");
        SendMessageToWX.Req text = (SendMessageToWX.Req) WXAPIFactory.lastRequest();
        assertEquals("来猜成语", ((WXTextObject) text.message.mediaObject).text);
        assertEquals(SendMessageToWX.Req.WXSceneSession, text.scene);
        openWeChatAnswer();
        // Opening the answer must broadcast exactly one result, with the value 1.
        assertEquals(List.of(1), shareResults);

        // SCENE_EXTRA must become the timeline scene in the SDK request, and the page URL must be
        // carried into the web page object.
        WeChatShare.getInstance().shareMessage(app, null, ShareBase.SCENE_EXTRA, "红包", "领红包", "https://share.test/p", null);
        SendMessageToWX.Req page = (SendMessageToWX.Req) WXAPIFactory.lastRequest();
        assertEquals("https://share.test/p", ((WXWebpageObject) page.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene);

        // A 300 by 300 bitmap must go out as an image object with thumbnail bytes set.
        WeChatShare.getInstance().shareImage(app, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), ShareBase.SCENE_SESSION);
        SendMessageToWX.Req image = (SendMessageToWX.Req) WXAPIFactory.lastRequest();
        assertTrue(image.message.mediaObject instanceof WXImageObject);
        assertNotNull(image.message.thumbData);
    }
}
