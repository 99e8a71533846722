/*
 * Robolectric tests of the ad SDK start after signing in to a local test server before each test.
 * They check the GroMore start, that the ad config is fetched, parsed and kept, the reward pop-up
 * launch, and SensorsData identity. The server is stopped after each test.
 */
package ads.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.reward.RewardPopupAdActivity;
import ads.config.model.AdConfig2;
import ads.express.AdTestSupport;
import app.adsdk.init.AdSdkManager;
import app.login.LoginTest;
import server.AppServer;

/** The ad SDK as the app's start runs it (LoginManager.initSdk): the app's own id, the ad config, the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
    }

    @After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    @Test
    public void theStartStartsGroMoreWithTheAppsIdAndTheGettersServe() {
        assertEquals("stub_qfq_app", AdSdkManager.getInstance().getAppId()); // the manifest's QFQ_APP_ID
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertTrue(AdSdk.getSettings().isAvailable());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // showAd is expected to start RewardPopupAdActivity from the given activity.
        AdSdk.getRewardManager().showAd(activity, "page_pop");
        assertEquals(RewardPopupAdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The SDK start asks the stand-in for the ad config at its own path and keeps the parsed answer. */
    @Test
    public void theStartFetchesParsesAndKeepsTheAdConfig() {
        // Each received request is recorded as its path and body; the message lists them all on
        // failure.
        assertTrue(server.received().toString(), server.received().contains("home/getadconfig {}"));
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        assertNotNull(model);
        assertEquals("887000001", model.getCsj_unEnable().getSplashBottomCode());
        // get() throws NoSuchElementException if no position has the code np_reward.
        AdConfig2.PositionBean reward = model.getPosition().stream().filter(p -> p.getCode().equals("np_reward")).findFirst().get();
        assertEquals(1, reward.getPriority2020().getCsj());
        // The served config is expected to set the ad turn to 1 and the settings status to 0.
        assertEquals(1, ads.reward.AdUtils.getAdTurn2());
        assertEquals(0, AdSdk.getSettings().getConfig().getStatus());
    }

    /** UserApiClient keeps the sign-in's answer in AdSdkManager; SensorsData then identifies the device by the member id. */
    @Test
    public void theSignInStartsSensorsDataUnderTheMemberId() throws Exception {
        // Asks the server for the user directly to learn the member id it assigned.
        JSONObject user = new JSONObject(LoginTest.call(server, "GET", "v1/getuser"));
        String id = user.getJSONObject("model").getString("id");
        // The distinct id must begin with the app id and end with the member id.
        assertTrue(SensorsDataAPI.sharedInstance().getDistinctId().startsWith("stub_qfq_app"));
        assertTrue(SensorsDataAPI.sharedInstance().getDistinctId().endsWith(id));
        // The token kept by AdSdkManager must match the ext.token from the server's user answer.
        assertEquals(user.getJSONObject("ext").getString("token"), AdSdkManager.getInstance().getToken2());
    }
}
