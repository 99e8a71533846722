/*
 * Covers the web tab and the battery web screen. The tests check that each loads its configured
 * page, passes battery broadcasts to a JavaScript callback the page registers, sends the back key
 * to the page while interception is on, and removes its battery listener when it closes. Each test
 * runs with a signed-in server from the Before method, which the After method stops. The
 * QfqSystemManager singleton is reset by reflection before listener counts are read, so only
 * listeners from the current test are counted.
 */
package app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ads.express.AdTestSupport;
import server.AppServer;
import app.battery.webview.BatteryJsActivity;
import app.bridge.NetworkInfo2;
import app.tabs.WebModule;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class BatteryPagesTest {
    /**
     * Set by signIn before each test and stopped by stopServer after it.
     */
    private AppServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = AdTestSupport.signIn(); // the app signed in at the stand-in, as the web tab is reached
    }

    @org.junit.After
    public void stopServer() {
        AdTestSupport.stop(server);
    }
    /**
     * The page address the tests configure. It is only compared against loaded URLs, because
     * ShadowWebView records loads without fetching anything.
     */
    private static final String URL = "http://127.0.0.1:9/battery";

    /** QfqSystemManager anew (a singleton: its receiver would sit on an earlier test's Application); its battery listeners. */
    private static java.util.List<?> freshBatteryListeners() throws Exception {
        // Clearing the static instance field makes the next getInstance create a new manager. The
        // private batteryCallbacks list of that new manager is returned, and the tests read its
        // size after registering and after closing.
        java.lang.reflect.Field instance = qlib.core.system.QfqSystemManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field listeners = qlib.core.system.QfqSystemManager.class.getDeclaredField("batteryCallbacks");
        listeners.setAccessible(true);
        return (java.util.List<?>) listeners.get(qlib.core.system.QfqSystemManager.getInstance());
    }

    @Test
    public void webTabLoadsItsPageAndPassesBatteryReadingsToThePageCallback() throws Exception {
        java.util.List<?> listeners = freshBatteryListeners();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        WebModule module = new WebModule();
        // The module config is parsed from JSON that holds only a url field, which the tab is
        // expected to load.
        module.init(host, new Gson().fromJson("{\"url\":\"" + URL + "\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), tab).commitNow();
        // The fragment's web view holds the platform WebView as its first child. That child's
        // shadow records the loaded URLs and the registered JavaScript interfaces.
        android.webkit.WebView core = (android.webkit.WebView) ((WebViewFragment) tab).getWebView().getChildAt(0);
        ShadowWebView page = shadowOf(core);
        assertEquals(URL, page.getLastLoadedUrl());

        ((NetworkInfo2) page.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        // The page's finish is reported by hand, because the shadow loads nothing and so never
        // reports it itself.
        page.getWebViewClient().onPageFinished(core, URL);
        // A sticky battery broadcast at level 40 of scale 100. After the main looper runs, the
        // page's callback must be called through a javascript: URL in which the reading appears as
        // 40.000000 between commas.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:onBattery("));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains(",40.000000,"));

        // the page names its callback again, then the tab closes: no listener stays behind
        ((NetworkInfo2) page.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        // Registering the same callback name a second time still leaves one listener, so a
        // repeated registration adds no duplicate.
        assertEquals(1, listeners.size());
        // Removing the fragment is expected to unregister its listener, leaving the list empty.
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertEquals(0, listeners.size());
    }

    @Test
    public void batteryPageLeavesNoListenerBehind() throws Exception {
        java.util.List<?> listeners = freshBatteryListeners();
        org.robolectric.android.controller.ActivityController<BatteryJsActivity> screen = Robolectric.buildActivity(BatteryJsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatteryJsActivity.class).putExtra("url", URL)).setup();
        NetworkInfo2 system = (NetworkInfo2) shadowOf(screen.get().getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.registerBatteryCallback("onBattery");
        // The same name registered twice again gives one listener. Pause, stop and destroy, in
        // that order, must then remove it.
        system.registerBatteryCallback("onBattery");
        assertEquals(1, listeners.size());
        screen.pause().stop().destroy();
        assertEquals(0, listeners.size());
    }

    @Test
    public void batteryPageSendsBackToThePageWhileInterceptingAndLeavesOtherKeys() {
        BatteryJsActivity activity = Robolectric.buildActivity(BatteryJsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatteryJsActivity.class).putExtra("url", URL)).setup().get();
        ShadowWebView page = shadowOf(activity.getWebView());
        assertEquals(URL, page.getLastLoadedUrl());
        activity.enableBackIntercept();
        // With interception on, a volume key must leave the loaded URL unchanged, while back is
        // turned into a call to the page's onBack function.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(URL, page.getLastLoadedUrl());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", page.getLastLoadedUrl());
        // Turning interception off is expected to finish the screen.
        activity.disableBackIntercept();
        assertTrue(activity.isFinishing());
    }
}
