/*
 * Checks that PullUpAppConfig2 writes its fetched answer to the default MMKV store under
 * getCacheKey() with an expiredAt stamp twelve hours ahead, answers from that stored copy while
 * the server is down, and returns null once the stamp has passed. Before each fetch the test sets
 * the loader's in-memory cached field to null, so the answer has to come from the store or the
 * network.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

/** The config loaders keep a server answer for 12 hours, then ask the server again. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms; the long suffix on the last factor makes that
     * multiplication run in long arithmetic.
     */
    private static final long TWELVE_HOURS = 12 * 60 * 60 * 1000L;
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port, so the URL is only known after start and is handed on
        // through the app.server property.
        server = AppServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    private static JSONObject fetch(PullUpAppConfig2 loader) throws InterruptedException {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        boolean[] done = {false};
        loader.fetch(json -> {
            answer.set(json);
            done[0] = true;
        });
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // callbacks posted there run; done is a one-element array because the lambda may only
        // capture effectively final locals.
        for (int i = 0; i < 100 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done[0]);
        return answer.get();
    }

    @Test
    public void answerIsCachedForTwelveHoursThenFetchedAgain() throws Exception {
        PullUpAppConfig2 loader = PullUpAppConfig2.getInstance();
        loader.cached = null;
        loader.reset();
        long before = System.currentTimeMillis();
        JSONObject first = fetch(loader);
        assertNotNull(first);
        long expiredAt = new JSONObject(MMKV.defaultMMKV().decodeString(loader.getCacheKey())).getLong("expiredAt");
        // The stamp must lie between the start time plus 12 hours and the current time plus 12
        // hours, so it was set from a clock read during the fetch.
        assertTrue(expiredAt >= before + TWELVE_HOURS && expiredAt <= System.currentTimeMillis() + TWELVE_HOURS);

        // Within the 12 hours the stored copy answers, with the server gone.
        server.stop();
        loader.cached = null;
        assertEquals(first.toString(), fetch(loader).toString());

        // Once expired, the stored copy no longer answers: the loader asks the (unreachable) server.
        first.put("expiredAt", System.currentTimeMillis() - 1);
        MMKV.defaultMMKV().encode(loader.getCacheKey(), first.toString());
        loader.cached = null;
        assertNull(fetch(loader));
    }
}
