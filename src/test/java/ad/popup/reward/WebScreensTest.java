package ad.popup.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.WebViewJsBridge;
import app.jsbridge2.AdJsBridge2;
import app.ui.reward.RewardPopupActivity;
import pub.core.egret.ui.web.MyWebViewActivity;
import webview.QfqWebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private static final String URL = "http://127.0.0.1:9/page";
    private server.AppServer appServer;

    @org.junit.Before
    public void startServer() throws Exception {
        appServer = server.AppServer.start(0);
        System.setProperty("app.server", appServer.baseUrl());
    }

    @org.junit.After
    public void stopServer() {
        System.clearProperty("app.server");
        appServer.stop();
    }

    private static ShadowWebView page(com.tencent.smtt.sdk.WebView x5) {
        return shadowOf((android.webkit.WebView) x5.getChildAt(0)); // the X5 stand-in's system core
    }

    /**
     * The page's QFQ2019 object: its A/B test config comes back into the page; it opens the in-app web screen
     * (type 0) or the browsers by mode (2: X5, else system).
     */
    @Test
    public void pageFetchesItsAbTestAndOpensTheWebScreensByType() {
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                        .putExtra("ext_webView_from_url", URL)).setup().get();
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(web.getWebView()).getJavascriptInterface("QFQ2019");
        bridge.fetchAbTest("7");
        start.AndroidStart.await(() -> shadowOf(web.getWebView()).getLastLoadedUrl().startsWith("javascript:fetchAbTest("));
        // the server's default group
        assertEquals("javascript:fetchAbTest(\"7\",\"a\")", shadowOf(web.getWebView()).getLastLoadedUrl());
        Class<?>[] expected = {MyWebViewActivity.class, WebBrowserActivity.class, WebViewActivity.class};
        for (int type = 0; type < 3; type++) {
            bridge.openWebModuleWithType(type, URL, null);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(web).getNextStartedActivity();
            assertEquals(expected[type].getName(), started.getComponent().getClassName());
            // the browsers' extra key is a hidden string (empty here)
            assertEquals(URL, type == 0 ? started.getStringExtra("ext_webView_from_url") : started.getStringExtra(""));
        }
    }

    /** A page that intercepts back gets the back key; the other keys, such as volume, go on as usual. */
    @Test
    public void webScreensInterceptOnlyTheBackKey() {
        // the config and url extras share one hidden key (empty here): the config doubles as the url
        Intent intent = new Intent().putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)).setup().get();
        for (android.app.Activity screen : new android.app.Activity[]{web, browser}) {
            KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
            assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertFalse(screen.isFinishing());
        }
    }

    /** A plain web page may ask to reinstall an app too; the bridge has no page of its own to answer, and goes on. */
    @Test
    public void plainWebPageCanAskToReinstallAnApp() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra("", "{}")).setup().get();
        new AdJsBridge2(web).reinstallApk(web.getPackageName(), "reinstalled", "");
        assertFalse(web.isFinishing());
    }

    /** The main H5 page on a new screen, signed in (as UserApiClient keeps the sign-in answer): the page loads once a session exists. */
    private static QfqWebViewFragment mainPage() throws Exception {
        app.login.LoginTest.login(start.AndroidStart.boot());
        return newMainPage();
    }

    private static QfqWebViewFragment newMainPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        QfqWebViewFragment fragment = new QfqWebViewFragment();
        fragment.setArguments(new Bundle()); // no url argument: the default page
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The main H5 page loads and answers its page's calls (config, toast, loading overlays, status bar, pull-to-refresh end, dialogs, web module). */
    @Test
    public void mainPageAppliesItsConfigAndAnswersThePage() throws Exception {
        QfqWebViewFragment fragment = mainPage();
        FragmentActivity host = fragment.getActivity();
        assertEquals(app.ad3.AppConstants2.DEFAULT_URL, page(fragment.getWebView()).getLastLoadedUrl());

        // as the fragment builds its bridge (the JS name is a hidden string, shared with AdJsBridge)
        AdJsBridge2 bridge = new AdJsBridge2(fragment);
        bridge.setRefreshHost(fragment);
        View refresh = fragment.getView().findViewById(app.ads.sdk.R.id.refresh_iv);
        bridge.setupWebPageConfig("{\"buttonInfo\":{\"hasRefresh\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, refresh.getVisibility());
        bridge.setupWebPageConfig("{\"buttonInfo\":{\"hasRefresh\":false}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, refresh.getVisibility());

        bridge.showToastWithType(1, "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // the loading overlays over the screen's content
        bridge.showLoading("loading", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loading", ((android.widget.TextView) host.findViewById(app.R.id.tip)).getText().toString());
        bridge.hideLoading();
        bridge.showToastWithType(3, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(app.ads.view3.progress.LoadingProgressView.Status.LoadFail,
                ((app.ads.view3.progress.LoadingProgressView) host.findViewById(app.R.id.progress)).getStatus());
        assertTrue(bridge.getStatusBarHeight() >= 0);
        fragment.getSwipeRefreshLayout().setRefreshing(true);
        bridge.stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!fragment.getSwipeRefreshLayout().isRefreshing());

        bridge.pullVideoWithDialog(1, "{}");
        assertEquals(app.ads.dialog.PullDialogActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        bridge.openInteractionDialog("pop", 1, null);
        assertEquals(app.ads.dialog.AdLaunchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        bridge.openWebModuleWithType(2, URL);
        assertEquals(WebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without a session (the SDK not started, so its request fails) the main page still loads. */
    @Test
    public void mainPageLoadsWhenItsSessionRequestFails() throws Exception {
        start.AndroidStart.boot();
        assertEquals(app.ad3.AppConstants2.DEFAULT_URL, page(newMainPage().getWebView()).getLastLoadedUrl());
    }

    /** Once the main page is closed, its download and share receivers and its bridge leave it alone. */
    @Test
    public void closedMainPageTakesNoBroadcastsAndItsBridgeNoCalls() throws Exception {
        QfqWebViewFragment fragment = mainPage();
        FragmentActivity host = fragment.getActivity();
        String loaded = page(fragment.getWebView()).getLastLoadedUrl();
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // both receivers' actions and the download extra's key are hidden strings (empty here)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("")
                .putExtra("", new app.ad.report.PackageDownloadInfo("", "", "onProgress", "", 50)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loaded, page(fragment.getWebView()).getLastLoadedUrl());

        AdJsBridge2 orphan = new AdJsBridge2(null); // as once its page has been collected
        orphan.onQfqReady();
        orphan.setupWebPageConfig("{}");
        orphan.pullVideoWithDialog(1, "{}");
    }

    /** A page the main page was sent to is kept: the next main page opens it instead of the default page. */
    @Test
    public void mainPageReopensThePageItWasLastSentTo() throws Exception {
        mainPage().updatePage(URL, "{}");
        assertEquals(URL, page(newMainPage().getWebView()).getLastLoadedUrl());
    }

    /** The page's ad pop-up shows its ad and offers its close button when the 3 s countdown ends. */
    @Test
    public void pageOpensItsRewardPopupWithItsAd() throws Exception {
        QfqWebViewFragment fragment = mainPage();
        // the served ad config: the pages' pop-up code on the one channel whose (hidden, empty here) name the screens match
        new AdJsBridge2(fragment).openExpPopDialog(URL, "{\"\":\"page_pop\"}"); // the ad code's key is hidden (empty here)
        Intent pop = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), pop.getComponent().getClassName());
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, pop).setup().get();
        assertTrue(((android.view.ViewGroup) popup.findViewById(ad.R.id.qfq_pop_ad_container)).getChildCount() > 0);
        View close = popup.findViewById(ad.R.id.qfq_pop_ad_close_iv);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(popup.isFinishing());
    }
}
