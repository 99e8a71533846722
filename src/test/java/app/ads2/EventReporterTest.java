/*
 * Checks that EventReporter holds events until device info is uploaded. It counts server requests
 * with AdTestSupport.settle, starting from the count the app's start leaves.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.express.AdTestSupport;
import server.AppServer;
import start.AndroidStart;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
    }

    @After
    public void stop() {
        AdTestSupport.stop(server);
    }

    @Test
    public void eventsWaitForTheDeviceInfoAndThenReachTheServer() throws Exception {
        int before = AdTestSupport.settle(server); // the start's own requests

        EventReporter.report("coin_earned", new JSONObject().put("coins", 5));
        // The event stays queued: no new request reaches the server before uploadDeviceInfo.
        assertEquals(before, AdTestSupport.settle(server));

        EventReporter.uploadDeviceInfo();
        // Two requests follow the upload: the device info and the queued event.
        AndroidStart.await(() -> server.received().size() >= before + 2);
        assertEquals(before + 2, AdTestSupport.settle(server));
        assertEquals(true, EventReporter.getUploadRunningState().get());
    }
}
