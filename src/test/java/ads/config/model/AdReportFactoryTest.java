package ads.config.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.express.AdTestSupport;
import server.AppServer;
import start.AndroidStart;

@RunWith(RobolectricTestRunner.class)
public class AdReportFactoryTest {

    /** As an ad loader reports a shown reward ad: the report reaches the server as a JSON body. */
    @Test
    public void reportPostsTheActionReport() throws Exception {
        AppServer server = AdTestSupport.signIn();
        try {
            int before = AdTestSupport.settle(server); // the start's own requests
            AdRequest request = new AdRequest.Builder().adCode("code7").actionId("act1").taskId("task1").build();
            AdReportFactory.create(request, 4, new AdInfo("unit9", "csj", 1)).clone()
                    .className("RewardAdapter").methodName("onAdShow").ecpm("120").report();
            AndroidStart.await(() -> server.received().size() > before);
            assertEquals(before + 1, AdTestSupport.settle(server));
            String report = server.received().get(before);
            // Its path and every key of the report are hidden strings (""): the bare base path, the fields
            // collapse into one; the body still arrives as JSON.
            assertEquals(" {", report.substring(0, 2));
            assertEquals(1, new JSONObject(report.substring(1)).length());
        } finally {
            AdTestSupport.stop(server);
        }
    }
}
