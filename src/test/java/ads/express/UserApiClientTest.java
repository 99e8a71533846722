package ads.express;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.AdManager;
import ads.callbacks.AdSdk;
import ads.config.model.RewardItemInfo;
import ads.config.model.UserInfo;
import app.adsdk.init.AdSdkManager;

/** The ad SDK's user and coins client against a loopback server (its paths are hidden strings: all empty). */
@RunWith(RobolectricTestRunner.class)
public class UserApiClientTest {

    @Test
    public void fetchesUserByTokenReportsCoinRewardAndListsRewards() throws Exception {
        try (AdTestSupport.Server server = new AdTestSupport.Server()) {
            AdTestSupport.startSdk();
            server.settle(); // the start's own config request and sign-ins
            AdManager client = AdSdk.getAdManager();
            List<Object> seen = new ArrayList<>();

            server.reply = "{\"status\":0,\"model\":{\"id\":\"100001\",\"isNewMember\":true,\"time\":\"2026-12-01 10:00:00\"},\"ext\":{\"token\":\"tok\",\"coin\":500}}";
            client.fetchAd("tok", new AdManager.ObjectListener() {
                public void onSuccess(UserInfo user, String json) { seen.add(user); }
                public void onError(String error) { seen.add("error " + error); }
            });
            AdTestSupport.await(() -> seen.size() == 1);
            UserInfo user = (UserInfo) seen.get(0);
            assertEquals("100001", user.getId());
            assertEquals(500, user.getCoin());
            assertEquals("100001", AdSdkManager.getInstance().getUserId());

            server.reply = "{\"status\":0,\"model\":{\"coin\":100},\"ext\":{\"coin\":600}}";
            client.showRewardedAd("reward_code", 100, "coin", new AdManager.StringListener() {
                public void onSuccess(String coin) { seen.add(coin); }
                public void onError(String error) { seen.add("error " + error); }
            });
            AdTestSupport.await(() -> seen.size() == 2);
            assertEquals("100", seen.get(1));
            assertEquals(600, client.getAdSession().getCoin());

            server.reply = "{\"status\":0,\"model\":{\"list\":[{\"title\":\"Sign in\",\"adCode\":\"c1\"}]}}";
            client.fetchAdList(1, true, new AdManager.ListListener() {
                public void onSuccess(List<RewardItemInfo> list) { seen.add(list); }
                public void onFailure(String error) { seen.add("error " + error); }
            });
            AdTestSupport.await(() -> seen.size() == 3);
            assertEquals("Sign in", ((List<RewardItemInfo>) seen.get(2)).get(0).getTitle());
            assertEquals(3, server.bodies.size());
        }
    }
}
