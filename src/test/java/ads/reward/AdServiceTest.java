/*
 * Sends one GET and one PUT through AdService to an AppServer on a free port, which the app finds
 * through the app.server property, then checks the two parsed answers. Each request fills its own
 * slot of answers through listener, and the test pumps the main looper until both slots are set or
 * time runs out.
 */
package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.AdSdk;
import app.usercenter.AppContext;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

    /** As BaseMainActivity asks for the no-install list and CheckInActivity reports a doubled reward. */
    @Test
    public void requestsReachTheServerAndAnswersTheCaller() throws Exception {
        final JSONObject[] answers = new JSONObject[2];
        AppServer server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        try {
            AdService service = AdSdk.getSettings();
            service.get(null, "GetThreeDayNoInstallList", null, listener(answers, 0));
            service.put(AppContext.getContext(), "Charge/MultipleDo", new JSONObject().put("code", "no-such-code"),
                    listener(answers, 1));
            // At most 50 rounds of running queued main-thread tasks and sleeping 100 ms, so about
            // 5 seconds.
            for (int i = 0; i < 50 && (answers[0] == null || answers[1] == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        } finally {
            // The property is cleared and the server stopped even when the wait throws; the
            // assertions run only afterwards.
            System.clearProperty("app.server");
            server.stop();
        }
        assertNotNull(answers[0]);
        assertEquals(180, answers[0].getJSONObject("model").getInt("awakenSeconds"));
        // The server read the code from the JSON body and found no reward waiting to be doubled.
        assertEquals(1, answers[1].getInt("status"));
    }

    private static AdService.AdResponseListener listener(final JSONObject[] answers, final int index) {
        return new AdService.AdResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                answers[index] = response;
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                // An error still fills the slot and so ends the wait, but with an empty object, on
                // which the getJSONObject and getInt checks throw a JSONException.
                answers[index] = new JSONObject();
            }
        };
    }
}
