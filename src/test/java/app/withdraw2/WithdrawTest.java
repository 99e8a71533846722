/*
 * Runs withdrawals against a local AppServer: the answer-then-withdraw guide, its result page and
 * the daily Alipay withdraw dialog. Before each test the app boots with app.server set. Singletons
 * that outlive an Application are then reset: the WeChat api handle, the user profile and the
 * login state, and the app config is reloaded. Coin balances are read back from the server's
 * v1/getuser answer, so each test can check what the withdrawal did on the server.
 */
package app.withdraw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.login.LoginTest;
import server.AppServer;
import start.AndroidStart;
import app.main.sdk.wechat.WeChatEntryActivity;
import app.share.LoginState;
import app.share.WeChatApi;
import app.usercenter.UserCenterRepository;
import app.usercenter.UserProfile;
import app.util6.JsonUtils;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/** Withdrawals against the server stand-in: the answer-and-withdraw guide and the daily Alipay withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private AppServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        app = AndroidStart.boot();
        java.lang.reflect.Field api = WeChatApi.class.getDeclaredField("api");
        api.setAccessible(true);
        // Clearing the static api field means no WeChat handle tied to an earlier test's
        // Application is reused.
        api.set(null, null);
        // Singletons outlive a test's Application: start as a new process does, no profile, no login state.
        UserCenterRepository.getInstance().setUserInfo(null);
        java.lang.reflect.Field state = LoginState.class.getDeclaredField("instance");
        state.setAccessible(true);
        state.set(null, new LoginState());
        LoginTest.loadAppConfig();
    }

    @After
    public void stop() {
        System.clearProperty("app.server");
        server.stop();
    }

    /**
     * Reads the balance from ext.coin of the user the server returns; tests call it before and
     * after a withdrawal to compare the two.
     */
    private long coins() throws Exception {
        return new JSONObject(LoginTest.call(server, "GET", "v1/getuser")).getJSONObject("ext").getLong("coin");
    }

    @Test
    public void rightAnswerBindsWeChatAndWithdrawsFromTheBalance() throws Exception {
        // After Home/DoFirst the new user holds 3000 coins, as the next line checks.
        LoginTest.call(server, "POST", "Home/DoFirst");
        assertEquals(3000, coins());
        // npWithdraw of 30 is the amount carried into the guide; the result page later shows it
        // formatted by JsonUtils.formatAmount.
        Intent guide = new Intent(app, QuestionGuideActivity.class).putExtra("npWithdraw", 30);
        QuestionGuideActivity question = Robolectric.buildActivity(QuestionGuideActivity.class, guide).setup().get();
        question.findViewById(R.id.iv_correct).performClick();
        // The guide moves on after a delay, so the main looper is run 3 seconds ahead before the
        // next started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(question).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());

        AnswerResultAndWithdrawActivity answer = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, next).setup().get();
        ((android.widget.CheckBox) answer.findViewById(R.id.cbx_privacy)).setChecked(true);
        answer.findViewById(R.id.iv_action).performClick();
        // WeChat answers the sign-in at WXEntryActivity; the code binds WeChat, then the withdraw goes out.
        Robolectric.buildActivity(WeChatEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AndroidStart.await(() -> answer.isFinishing());
        // The balance drops from 3000 to 0 once the withdrawal has gone through.
        assertEquals(0, coins());
        Intent result = shadowOf(answer).getNextStartedActivity();
        assertEquals(AnswerWithdrawResultActivity.class.getName(), result.getComponent().getClassName());
        AnswerWithdrawResultActivity page = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, result).setup().get();
        assertEquals("￥" + JsonUtils.formatAmount(30), ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void resultPageShowsTheWithdrawnAmountInYuan() {
        // The page is expected to show 2900 as 0.29, that is, the amount divided by 10000 to two
        // places.
        Intent result = new Intent(app, AnswerWithdrawResultActivity.class).putExtra("withdraw", 2900)
                .putExtra("withdrawTime", System.currentTimeMillis());
        AnswerWithdrawResultActivity page = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, result).setup().get();
        assertEquals("￥0.29", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void withdrawBeyondTheBalanceOpensNoResultPage() throws Exception {
        // A profile with wechat set to 1 is put in place, so no WeChat sign-in happens here. No
        // DoFirst call is made either, so the server balance is 0.
        UserProfile bound = new UserProfile();
        bound.wechat = 1;
        UserCenterRepository.getInstance().setUserInfo(bound);
        Intent next = new Intent(app, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 30);
        AnswerResultAndWithdrawActivity answer = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, next).setup().get();
        ((android.widget.CheckBox) answer.findViewById(R.id.cbx_privacy)).setChecked(true);
        answer.findViewById(R.id.iv_action).performClick();
        AndroidStart.await(() -> answer.isFinishing());
        assertTrue(answer.isFinishing());
        // The page finishes without opening a result page, the toast carries the server's refusal
        // text, and the balance stays at 0.
        assertNull(shadowOf(answer).getNextStartedActivity());
        assertEquals("余额不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // the server's refusal
        assertEquals(0, coins());
    }

    @Test
    public void dailyWithdrawOpensItsDialogAndItsVideoFindsNoLoader() throws Exception {
        LoginTest.call(server, "POST", "Home/DoFirst");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // The callback records ok, code and message as one string. The daily withdraw first opens
        // DayWithdrawDialog as an activity, which is read after the await.
        DayWithdrawManager.getInstance().requestWithdraw(host, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
        AndroidStart.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(DayWithdrawDialog.class.getName(), open.getComponent().getClassName());
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, open).setup().get();
        // The dialog is expected to show day 1 for a user who has just done DoFirst.
        assertEquals("第1天", ((TextView) dialog.findViewById(R.id.tv_day)).getText().toString());
        dialog.findViewById(R.id.tv_withdraw).performClick();
        AndroidStart.await(() -> !results.isEmpty());
        // The reward loader is chosen by hidden channel names (empty here): no video plays, the
        // withdraw request is not sent and the waiting caller hears the failure.
        assertEquals("[false 0 null]", results.toString());
        assertTrue(dialog.isFinishing());
        // The balance stays at 3000, since no withdrawal reached the server.
        assertEquals(3000, coins());
    }
}
