package ads.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import ad.popup.reward.RewardPopupAdActivity;
import ads.config.model.AdConfig2;
import ads.config.model.UserInfoResponse;
import app.adsdk.init.AdSdkManager;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private AppServer appServer;

    @Before
    public void startServer() throws Exception {
        appServer = AppServer.start(0);
        System.setProperty("app.server", appServer.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        appServer.stop();
    }

    /** The SDK init config as LoginManager.initSdk builds it. */
    static AdRequest request() {
        return new AdRequest.Builder().setAppId("5001").setSourceName("promotion").setChannel("ch1").build();
    }

    @Test
    public void initializeTellsTheListenerAndTheGettersServe() {
        final String[] heard = {null};
        AdSdk.initialize(RuntimeEnvironment.getApplication(), request(), new AdStatusListener() {
            @Override
            public void onLoadSuccess() {
                heard[0] = "success";
            }

            @Override
            public void onLoadFailed(String error) {
                heard[0] = "failed " + error;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("success", heard[0]);
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertTrue(AdSdk.getSettings().isAvailable());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdk.getRewardManager().showAd(activity, "group7");
        assertEquals(RewardPopupAdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The SDK start asks the server for the ad config (its path is a hidden string, so "/") and keeps the parsed answer. */
    @Test
    public void initializeFetchesParsesAndKeepsTheAdConfig() throws Exception {
        byte[] answer = ("{\"status\":0,\"msg\":\"\",\"model\":{\"aid\":\"aid-42\",\"adTurn\":3,"
                + "\"platform\":[{\"id\":\"p1\",\"channel\":\"csj\",\"appKey\":\"key1\"}],"
                + "\"position\":[{\"code\":\"pos1\",\"csj\":\"unit9\"}]}}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        java.util.concurrent.atomic.AtomicBoolean served = new java.util.concurrent.atomic.AtomicBoolean();
        server.createContext("/", exchange -> {
            // The config request comes first; the sign-in that follows the start is not served here.
            if (served.getAndSet(true)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            AdSdk.initialize(RuntimeEnvironment.getApplication(), request(), null);
            for (int i = 0; i < 50 && !"aid-42".equals(AdSdkManager.getInstance().getAdConfig() == null ? null
                    : AdSdkManager.getInstance().getAdConfig().getAid()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        } finally {
            server.stop(0);
        }
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        assertNotNull(model);
        assertEquals("key1", model.getPlatform().get(0).getAppKey());
        assertEquals("unit9", model.getPosition().get(0).getCsj());
        assertEquals(3, ads.reward.AdUtils.getAdTurn2());
        assertEquals(0, AdSdk.getSettings().getConfig().getStatus());
    }

    /** UserApiClient keeps a sign-in answer in AdSdkManager; SensorsData then identifies the device by the member id. */
    @Test
    public void aSignInStartsSensorsDataUnderTheMemberId() throws Exception {
        AdSdk.initialize(RuntimeEnvironment.getApplication(), request(), null);
        UserInfoResponse login = new UserInfoResponse();
        login.jsonObjToJavaBean(new JSONObject("{\"status\":0,\"model\":{\"id\":\"m77\"},\"ext\":{\"token\":\"t1\"}}"));
        AdSdkManager.getInstance().setLoginInfo(login);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SensorsDataAPI.sharedInstance().getDistinctId().startsWith("5001"));
        assertTrue(SensorsDataAPI.sharedInstance().getDistinctId().endsWith("m77"));
        assertEquals("t1", AdSdkManager.getInstance().getToken2());
    }
}
