package ads.express;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.AdManager;
import ads.callbacks.AdSdk;
import ads.config.model.UserInfo;
import app.adsdk.init.AdSdkManager;
import app.login.LoginTest;
import server.AppServer;
import start.AndroidStart;

/**
 * The ad SDK's user client at the server stand-in (its paths are hidden strings: all the bare base path, which
 * the stand-in answers as the sign-in; so its coin reward and reward list get a profile and are not tested).
 */
@RunWith(RobolectricTestRunner.class)
public class UserApiClientTest {

    @Test
    public void fetchesTheSignedInUserByItsToken() throws Exception {
        AppServer server = AdTestSupport.signIn();
        try {
            JSONObject user = new JSONObject(LoginTest.call(server, "GET", "v1/getuser"));
            List<Object> seen = new ArrayList<>();
            AdSdk.getAdManager().fetchAd(AdSdkManager.getInstance().getToken2(), new AdManager.ObjectListener() {
                public void onSuccess(UserInfo info, String json) { seen.add(info); }
                public void onError(String error) { seen.add("error " + error); }
            });
            AndroidStart.await(() -> !seen.isEmpty());
            UserInfo info = (UserInfo) seen.get(0);
            assertEquals(user.getJSONObject("model").getString("id"), info.getId());
            assertEquals(user.getJSONObject("ext").getInt("coin"), info.getCoin());
            assertEquals(info.getId(), AdSdkManager.getInstance().getUserId());
        } finally {
            AdTestSupport.stop(server);
        }
    }
}
