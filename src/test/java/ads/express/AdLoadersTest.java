/*
 * Drives each network's ad loader directly against a Robolectric activity and one FrameLayout,
 * turning every listener callback into a short word in seen and checking the exact sequence. setUp
 * signs in through AdTestSupport, so each test has the AppServer behind it, and makes the window
 * visible; tearDown stops that server. Every case goes through run, which resets the shared
 * preload cache, the event list and the container before starting a loader, so one network's
 * leftovers cannot satisfy the next one's checks.
 */
package ads.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.BannerAd;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.InterstitialLoader2;
import ads.callbacks.NativeAdLoader;
import ads.callbacks.SplashAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import server.AppServer;
import start.AndroidStart;

/**
 * Each ad job on each network: the loader that app.ads2.AdLoader builds for the channel, the network
 * stand-in, and the app's listener. The factory compares channels with hidden names (empty here), so
 * the tests build the loaders as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {

    /**
     * Filled by the anonymous listeners in callback order and cleared by run; assertEquals
     * compares the whole list, so an extra callback fails a case as surely as a missing one.
     */
    private final List<String> seen = new ArrayList<>();
    private AppServer server;
    private Activity activity;
    private FrameLayout container;
    private final AdRequest request = new AdRequest.Builder().adCode("code").adViewAcceptedSize(320, 240).build();
    /**
     * Render type 0 for every loader except ExpressAdRenderer and ads.express.ExpressAdLoader,
     * which get express below.
     */
    private final AdInfo info = new AdInfo("945000001", "net", 0);
    /** Pangle's interaction ad and banner take only template (express) rendering: render type 1. */
    private final AdInfo express = new AdInfo("945000001", "net", 1);

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.signIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // Loaders add their views to container, so it must sit in the activity's window before the
        // visibility dispatch below.
        activity.setContentView(container);
        // the window shows, as on a device (the splash checks the container's window visibility)
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    /**
     * Waits only until seen holds as many words as expected; with show and close it stops at the
     * second word and then demands exactly [show, close]. With no expected words the wait ends at
     * once, so the assertion sees the list as it stands when start returns. The name goes into the
     * failure message.
     */
    private void run(String name, Runnable start, String... expected) {
        // Must come before start, so that an ad cached by the previous network is dropped first.
        AdTestSupport.clearPreloadCache();
        seen.clear();
        // Makes the child-count checks after run count only the views added by the current loader.
        container.removeAllViews();
        start.run();
        AndroidStart.await(() -> seen.size() >= expected.length);
        assertEquals(name, java.util.Arrays.asList(expected), seen);
    }

    @Test
    public void fullScreenVideoShowsAndClosesOnEachNetwork() {
        FullScreenAdLoader.FullScreenAdListener l = new FullScreenAdLoader.FullScreenAdListener() {
            public void onAdShow(String tip) { seen.add("show"); }
            public void onAdVideoBarClick() { seen.add("click"); }
            public void onAdClose(String error) { seen.add("close"); }
            public void onSkippedVideo() { seen.add("skip"); }
            public void onError(int code, String msg) { seen.add("error " + code); }
        };
        // Two of the three take null as their third argument; each must report show then close,
        // with no skip or error.
        FullScreenAdLoader[] loaders = {new FullScreenVideoAd(request, info, activity),
                new FullVideoAdapter(request, info, null, activity),
                new AnythinkInterstitialAdapter(request, info, null, activity)};
        for (FullScreenAdLoader loader : loaders) {
            run(loader.getClass().getSimpleName(), () -> loader.loadFullScreen(l), "show", "close");
        }
    }

    @Test
    public void interactionAdShowsInContainerAndDismissesOnEachNetwork() {
        BannerAdLoader.BannerAdListener l = new BannerAdLoader.BannerAdListener() {
            public void onAdShow() { seen.add("show"); }
            public void onAdClicked() { seen.add("click"); }
            public void onError(int code, String message) { seen.add("error " + code); }
            public void onDismiss() { seen.add("dismiss"); }
        };
        // ExpressAdRenderer gets the render-type-1 info; each of the three must report show then
        // dismiss through showBanner.
        BannerAdLoader[] half = {new ExpressAdRenderer(request, express, activity),
                new InterstitialFullAdapter(request, info, activity),
                new InterstitialAdapter(request, info, activity)};
        for (BannerAdLoader loader : half) {
            run(loader.getClass().getSimpleName(), () -> loader.showBanner(container, l), "show", "dismiss");
        }
        // This one implements SplashAdLoader, so it goes through showSplash with a splash listener
        // but must still yield show then dismiss.
        SplashAdLoader full = new GMInterstitialFullAdapter(request, info, null, activity);
        run("GMInterstitialFullAdapter", () -> full.showSplash(container, new SplashAdLoader.SplashAdListener() {
            public void onAdShow() { seen.add("show"); }
            public void onAdClicked() { seen.add("click"); }
            public void onDismiss() { seen.add("dismiss"); }
            public void onAdFailed(int code, String message, String adId, String error) { seen.add("error " + code); }
        }), "show", "dismiss");
    }

    @Test
    public void expressFeedRendersIntoContainerOnEachNetwork() {
        ExpressAdLoader.ExpressAdListener l = new ExpressAdLoader.ExpressAdListener() {
            public void onAdShow() { seen.add("show"); }
            public void onAdClicked() { seen.add("click"); }
            public void onError(int code, String message) { seen.add("error " + code); }
        };
        ExpressAdLoader[] loaders = {new ExpressFeedAdView(request, info, activity),
                new NativeAdAdapter2(request, info, activity),
                new NativeAdAdapter(request, info, activity)};
        for (ExpressAdLoader loader : loaders) {
            // The third argument is true for every loader; only show is awaited, and the check
            // right after needs the loader's view in container.
            run(loader.getClass().getSimpleName(), () -> loader.loadExpress(container, l, true), "show");
            assertTrue(loader.getClass().getSimpleName(), container.getChildCount() > 0);
        }
    }

    @Test
    public void bannerLoadsAndShowsInContainerOnEachNetwork() {
        BannerAd.BannerListener l = new BannerAd.BannerListener() {
            public void onAdClicked() { seen.add("click"); }
            public void onAdClose() { seen.add("close"); }
            public void onError(int code, String msg) { seen.add("error " + code); }
            public void onAdShow() { seen.add("show"); }
            public void onLoaded() { seen.add("loaded"); }
        };
        // Fully qualified because the imported ExpressAdLoader is the ads.callbacks interface.
        // Only show is expected, so a loaded callback reaching seen before the assertion would
        // fail the case.
        BannerAd[] loaders = {new ads.express.ExpressAdLoader(request, express, activity),
                new MsdkBannerAd(request, info, activity)};
        for (BannerAd loader : loaders) {
            run(loader.getClass().getSimpleName(), () -> loader.display(container, l), "show");
            assertTrue(loader.getClass().getSimpleName(), container.getChildCount() > 0);
        }
    }

    @Test
    public void rawNativeFeedHandsTheNativeAdToTheListener() {
        InterstitialLoader2 loader = new ads.express.NativeAdLoader(request, info, activity);
        List<Object> ads = new ArrayList<>();
        loader.setInterstitialListener(new InterstitialLoader2.InterstitialListener() {
            public <T> void onAdShow(T t) { ads.add(t); seen.add("ad"); }
            public void onAdClicked() { seen.add("click"); }
            public void onError(int errorCode, String message) { seen.add("error " + errorCode); }
        });
        // The runnable given to show must fire before the listener hands over the ad: the expected
        // order is ready, then ad.
        run("NativeAdLoader", () -> loader.show(() -> seen.add("ready")), "ready", "ad");
        // ads holds onAdShow's generic argument; the first one must be of the GMNativeAd type.
        assertTrue(ads.get(0) instanceof com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd);
    }

    @Test
    public void splashShowsAndClosesOnEachNetwork() {
        NativeAdLoader.NativeAdListener l = new NativeAdLoader.NativeAdListener() {
            // the splash listener's names drifted: onAdInfo comes on show, onAdShow on skip/close
            public void onAdShow() { seen.add("close"); }
            public void onAdInfo(String title, String desc) { seen.add("show"); }
            public void onAdFailed(int code, String message, String error) { seen.add("error " + code); }
            public void onAdClicked() { seen.add("click"); }
            public void onTimeout() { seen.add("close"); }
        };
        // ads.express.SplashAdLoader is written out because the imported SplashAdLoader is the
        // ads.callbacks one; both loaders must map to show then close under the listener's renamed
        // callbacks.
        ads.callbacks.NativeAdLoader[] loaders = {new ads.express.SplashAdLoader(request, info, null, activity),
                new SplashAd(request, info, null, activity)};
        for (ads.callbacks.NativeAdLoader loader : loaders) {
            run(loader.getClass().getSimpleName(), () -> loader.loadNative(container, l, false), "show", "close");
        }
        // GroMore's splash falls back to Pangle's bottom code (the served config's csj_unEnable), under the
        // platform id it looks up by a hidden channel name (empty here; the served platform list names none).
        SplashAdapter groMore = new SplashAdapter(request, info, null, activity);
        // Exactly one word is expected: the error with code 11100, with no show or close.
        run("SplashAdapter", () -> groMore.loadNative(container, l, false), "error 11100");
        // TopOn: the splash shows, but the show listener goes in by reflection on a field whose name is a
        // hidden string (empty here), so the app's listener hears nothing.
        SplashAdAdapter topOn = new SplashAdAdapter(request, info, null, activity);
        // Nothing is expected, so run returns as soon as start does; the wait below then gives the
        // splash time to add its view, and exactly one child must appear.
        run("SplashAdAdapter", () -> topOn.loadNative(container, l, false));
        AndroidStart.await(() -> container.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
    }
}
