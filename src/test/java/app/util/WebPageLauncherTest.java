/*
 * Checks the intents WebPageLauncher builds for the app's web screen: the target activity, the URL
 * extra and the page config, which is passed as a JSON string. setUp runs LoginManager.setup with
 * a default AccountInfo before any launch. Each test reads the started intent back from a fresh
 * activity's shadow.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common2.AccountInfo;
import app.login.LoginManager;
import app.titlebar.TitleBarConfig;
import app.usercenter.AppContext;
import pub.core.egret.ui.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPageLauncherTest {

    private Activity activity;

    @Before
    public void setUp() {
        // As lib.common.base.CommonApplication.onCreate does with the app's account config.
        LoginManager.getInstance().setup(RuntimeEnvironment.getApplication(), new AccountInfo());
        // A plain activity serves as the launcher's context; its shadow records the intent the
        // launcher starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void privacyPolicyOpensTheWebScreenWithUrlAndPageConfig() throws Exception {
        WebPageLauncher.openPrivacyPolicy(activity);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("ext_webView_from_url");
        // The privacy URL is the base URL plus the privacy path with an r query value, and a _ch
        // parameter must follow. Their values vary from run to run, so only their presence is
        // checked.
        assertTrue(url, url.startsWith(AppContext.getBaseUrl() + "page/help/privacy_protocol?r="));
        assertTrue(url, url.contains("&_ch="));
        // The page config arrives as a JSON string. For the privacy page it sets a toolbar title
        // and color, a status bar that is not penetrable and a close button.
        JSONObject config = new JSONObject(intent.getStringExtra("ext_webView_pageconfig"));
        assertEquals("隐私政策", config.getJSONObject("toolbar").getString("title"));
        assertEquals("#ee4235", config.getJSONObject("toolbar").getString("toolbarBgColor"));
        assertFalse(config.getJSONObject("statusbar").getBoolean("isPenetrable"));
        assertTrue(config.getJSONObject("buttonInfo").getBoolean("hasClose"));
    }

    @Test
    public void launchWebPageStartsTheConfiguredActivityWithItsConfig() throws Exception {
        // As AppNavigator.showInterstitial opens the withdraw page in the app's web activity.
        WebPageLauncher.launchWebPage(activity, new TitleBarConfig()
                .setUrl(AppContext.getBaseUrl() + "account/newwithdraw")
                .setHasBack(false).setHasRefresh(false)
                .setActivityClass(MyWebViewActivity.class));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppContext.getBaseUrl() + "account/newwithdraw", intent.getStringExtra("ext_webView_from_url"));
        JSONObject config = new JSONObject(intent.getStringExtra("ext_webView_pageconfig"));
        assertFalse(config.getJSONObject("buttonInfo").getBoolean("hasBack"));
        assertFalse(config.has("toolbar"));
    }
}
