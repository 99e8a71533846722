/*
 * Starts a reward video and a full-screen video through AdLoaderImpl after signing in against the
 * local AppServer. It checks that both results come back to the QfqVideoCallback as failures. The
 * results arrive asynchronously, so the test waits until two have been recorded.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.express.AdTestSupport;
import server.AppServer;
import start.AndroidStart;
import app.sdk.qfq.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class VideoForwardersTest {
    private AppServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn();
    }

    @org.junit.After
    public void stopServer() {
        AdTestSupport.stop(server);
    }

    /** The QFQ loader's videos end through the forwarders in the module's callback (no loader: no video). */
    @Test
    public void videoResultsReachTheQfqCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> finished = new ArrayList<>();
        QfqAdLoader.QfqVideoCallback callback = new QfqAdLoader.QfqVideoCallback() {
            public void onFinish(boolean ok) { finished.add(ok); }
        };
        // Both calls share one callback, so the two results can't be told apart. Only their count
        // and that both are false are checked.
        new AdLoaderImpl().loadVideo(activity, 4, "np_reward", callback);
        new AdLoaderImpl().loadVideo(activity, 5, "np_fullscreen", callback);
        AndroidStart.await(() -> finished.size() == 2);
        assertEquals("[false, false]", finished.toString());
    }
}
