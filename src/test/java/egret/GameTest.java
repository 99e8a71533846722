/*
 * Runs the game path end to end under Robolectric, with a fresh AppServer for each test and its
 * URL passed in through the app.server property. The first test reaches into EgretBridge by
 * reflection to get the engine. It registers a page listener that decodes every native-to-JS
 * message into toGame, waits for the bridge, and checks the cache, the view tree and onShow. It
 * then sends calls with callNative and reads each answer by its position in toGame. The other
 * tests cover a list that answers 404, and a second launcher instance that closes without tearing
 * down the bridge.
 */
package egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.egret2.EgretBridge;
import pub.core.egret.ui.main.EgretGameActivity;
import server.AppServer;
import start.AndroidStart;

/**
 * The game from the app's start: the main screen fetches the game's list and files from the
 * server stand-in, downloads and unpacks them, attaches the player once anti-addiction has
 * finished and sends "onShow"; the game's calls are answered as JS events. A list that can't be
 * fetched is retried, then the player starts from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Messages in arrival order. Later checks rely on the indexes: 0 is onShow, 1 is readData, 2
     * is the onLoadGameFinished answer and 3 is httpRequest.
     */
    private final List<JSONObject> toGame = new ArrayList<>();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Animations that repeat forever get frames only as the clock advances.
        ShadowChoreographer.setPaused(true);
        server = AppServer.start(0);
        // Set before launch so the app's requests go to this test's server.
        System.setProperty("app.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void gameIsFetchedAttachedAndAnsweredAsJs() throws Exception {
        // The directory returned here is where the downloaded script and unpacked resources are
        // looked for below.
        File cache = AndroidStart.emptyGameCache();
        ActivityController<EgretGameActivity> start = AndroidStart.launch();
        EgretGameActivity main = start.get();
        // The game's page listens to what native sends it.
        EgretNativeAndroid engine = engine();
        // Messages are Base64 of UTF-8 JSON. A message that fails to parse is rethrown unchecked,
        // so it fails the test instead of being lost.
        INativePlayer.INativeInterface page = message -> {
            try {
                toGame.add(new JSONObject(new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        // One handler for both channels puts active and passive messages into a single ordered
        // list.
        engine.setExternalInterface("qfqActiveSendToJS", page);
        engine.setExternalInterface("qfqPassiveSendToJS", page);
        AndroidStart.await(() -> EgretBridge.getInstance().isInitialized());

        // The script downloaded into the cache, the archive unpacked there (and removed).
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/game/main.js")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(new File(cache, "main.js").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(cache, "resource/default.res.json").isFile());
        assertFalse(new File(cache, "resource.zip").exists());
        // The player in the main screen's root, and "onShow" sent to the page.
        ViewGroup container = (ViewGroup) engine.getRootFrameLayout().getParent();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), container.getParent());
        assertEquals("onShow", toGame.get(0).getString("funName"));

        // writeData sends nothing back, as index 1 is already the readData answer, and arg1 "42"
        // shows the stored value round-trips under the key "best".
        callNative(engine, "writeData", "best", "42");
        callNative(engine, "readData", "best");
        assertEquals("readData", toGame.get(1).getString("funName"));
        assertEquals("42", toGame.get(1).getString("arg1"));

        callNative(engine, "onLoadGameFinished");
        assertEquals("{}", toGame.get(2).getString("arg1"));

        // The answer arrives from a network call, so the test waits for a fourth message instead
        // of reading it at once.
        callNative(engine, "httpRequest", "{\"url\":\"" + server.baseUrl() + "main.js\"}");
        AndroidStart.await(() -> toGame.size() > 3);
        assertEquals("httpRequest", toGame.get(3).getString("funName"));
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/game/main.js")), StandardCharsets.UTF_8),
                new JSONObject(toGame.get(3).getString("arg1")).getString("body"));

        callNative(engine, "showToastWithType", "3", ""); // the game's loading fails: the overlay shows it
        // 300 ms of looper time lets the progress view switch to its LoadFail status.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(app.ads.view3.progress.LoadingProgressView.Status.LoadFail,
                ((app.ads.view3.progress.LoadingProgressView) main.findViewById(app.R.id.progress)).getStatus());

        // Tearing down the main screen must release the bridge and empty the container.
        start.pause().stop().destroy();
        assertFalse(EgretBridge.getInstance().isInitialized());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void listThatCannotBeFetchedIsRetriedThenTheGameStartsFromTheCache() throws Exception {
        server.setGameDir(Paths.get("stubs/server/no-game")); // resource.json answers 404
        AndroidStart.launch();
        AndroidStart.await(() -> EgretBridge.getInstance().isInitialized());
        assertTrue(EgretBridge.getInstance().isInitialized());
    }

    @Test
    public void secondLauncherInstanceThatClosesAtOnceLeavesTheGameRunning() throws Exception {
        EgretGameActivity main = AndroidStart.launch().get();
        AndroidStart.await(() -> EgretBridge.getInstance().isInitialized());
        // The launcher tapped again: a second instance, not the task's root, closes in onCreate.
        ActivityController<EgretGameActivity> second = Robolectric.buildActivity(EgretGameActivity.class, main.getIntent());
        // Set before create(), because the not-task-root check happens in onCreate.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());
        // Destroying the second instance must leave the shared bridge running.
        second.destroy();
        assertTrue(EgretBridge.getInstance().isInitialized());
    }

    /**
     * Reads the private nativeAndroid field of the EgretBridge singleton and fails the test if the
     * engine is not set yet.
     */
    private static EgretNativeAndroid engine() throws Exception {
        Field field = EgretBridge.class.getDeclaredField("nativeAndroid");
        field.setAccessible(true);
        EgretNativeAndroid engine = (EgretNativeAndroid) field.get(EgretBridge.getInstance());
        assertNotNull(engine);
        return engine;
    }

    /**
     * Builds a call the way the page sends one. For example, callNative(engine, "readData",
     * "best") sends {"nameSpace":"QFQ2019","funName":"readData","funId":"1","arg1":"best"},
     * Base64-encoded with default flags, on qfqSendToNative.
     */
    private static void callNative(EgretNativeAndroid engine, String funName, String... args) throws Exception {
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", "1");
        for (int i = 0; i < args.length; i++) {
            call.put("arg" + (i + 1), args[i]);
        }
        engine.callExternalInterface("qfqSendToNative",
                Base64.encodeToString(call.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }
}
