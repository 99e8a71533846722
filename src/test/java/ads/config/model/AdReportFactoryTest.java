package ads.config.model;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.callbacks.AdSdk;
import ads.express.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdReportFactoryTest {

    /** As an ad loader reports a shown reward ad: the report reaches the server as a JSON body. */
    @Test
    public void reportPostsTheActionReport() throws Exception {
        try (AdTestSupport.Server server = new AdTestSupport.Server()) {
            server.reply = "{\"status\":0}";
            AdTestSupport.createProviders();
            AdSdk.initialize(RuntimeEnvironment.getApplication(),
                    new ads.callbacks.AdRequest.Builder().setAppId("5001").setChannel("ch1").build(), null);
            server.settle(); // the SDK start's own requests (ad config, sign-in)
            AdRequest request = new AdRequest.Builder().adCode("code7").actionId("act1").taskId("task1").build();
            AdReportFactory.create(request, 4, new AdInfo("unit9", "csj", 1)).clone()
                    .className("RewardAdapter").methodName("onAdShow").ecpm("120").report();
            AdTestSupport.await(() -> !server.bodies.isEmpty());
            List<String> bodies = server.settle();
            // Every key of the report is a hidden string (""), so the fields collapse into one; the body still arrives as JSON.
            assertEquals(1, bodies.size());
            assertEquals(1, new JSONObject(bodies.get(0)).length());
        }
    }
}
