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
import app.sdk.qfq.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class VideoForwardersTest {
    private AdTestSupport.Server reports;

    @org.junit.Before
    public void startServer() throws Exception {
        reports = new AdTestSupport.Server(); // the SDK start's and the reports' requests go to a loopback server
    }

    @org.junit.After
    public void stopServer() {
        reports.close();
    }

    /** The QFQ loader's videos end through the forwarders in the module's callback (no position: no video). */
    @Test
    public void videoResultsReachTheQfqCallbacks() {
        AdTestSupport.startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> finished = new ArrayList<>();
        QfqAdLoader.QfqVideoCallback callback = new QfqAdLoader.QfqVideoCallback() {
            public void onFinish(boolean ok) { finished.add(ok); }
        };
        new AdLoaderImpl().loadVideo(activity, 4, "video", callback);
        new AdLoaderImpl().loadVideo(activity, 5, "video", callback);
        AdTestSupport.await(() -> finished.size() == 2);
        assertEquals("[false, false]", finished.toString());
    }
}
