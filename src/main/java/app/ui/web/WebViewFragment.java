/*
 * Hosts a web page and adds native features to its WebView: battery readings and login-binding
 * results are delivered to page JavaScript, and ad views are laid over the fragment's root view.
 * After every page load it exposes a QFQ_SYSTEM bridge object. When the page passes a callback
 * name through the bridge, the fragment subscribes to battery updates and calls that function with
 * each reading. A reading that arrives before the page is ready is held until the fragment is next
 * resumed. bindWechat watches the shared login state for one result and reports it to a page
 * function named by the caller. All script goes through loadJs, which posts it to the WebView.
 */
package app.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads.view.ExpressAdFloatView;
import app.ads.view.InteractionAdFloatView;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.ui.base.AdCallbacks;

import app.share.LoginState;

import app.bridge.NetworkInfo2;
import app.callback.CallbackNameListener;

import app.annotations2.ParamHint;
import app.annotations2.NonNullMarker;

import app.advert.model.AdvertInfo;

import ads.callbacks.ExpressAdLoader;
import ads.callbacks.BannerAd;

import app.util.ToastUtil;

/**
 * The base class supplies getWebView, the pageReady flag, and the view-creation, visibility and
 * page-load hooks overridden here.
 */
public class WebViewFragment extends AdCallbacks {
    private String callbackName;
    /**
     * Monitor for showAd, so overlapping calls cannot interleave removing and adding the same
     * overlay.
     */
    public Object lock;
    private View rootView;
    public ExpressAdFloatView feedAd;
    public InteractionAdFloatView bannerAd;
    /**
     * Set by requestExit and cleared by goBack; callers read it through isExitRequested.
     */
    public boolean exitRequested;
    public Handler handler;
    /**
     * True while a bindWechat request waits for its result; bindWechat ignores further calls until
     * onWechatBound clears it.
     */
    private boolean loading;
    /**
     * Makes onWechatBound drop the first value delivered after subscribing, since LiveData replays
     * its current value to a newly active observer.
     */
    private boolean skipNextBind;

    /**
     * Weak reference to this fragment, handed to the JavaScript bridge on each page load.
     */
    public WeakReference<WebViewFragment> activityRef;

    /**
     * Latest reading that arrived before the page was ready; each newer reading replaces it, and
     * it is cleared once a reading is sent.
     */
    private QfqBatteryInfo pendingBattery;
    /**
     * One fixed method reference, so that unregisterBatteryCallback in onDestroy receives the same
     * object that was registered.
     */
    private final QfqSystemManager.BatteryCallback batteryCallback = this::pushBatteryInfo;

    public WebViewFragment() {
        setupThemeIfNeeded(3883803561560221896L, -325478620);
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stall(0.8357110839033492);
        handler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
    }

    public static double stall(double value) {
        return 0.5616294066257791;
    }

    @Override
    public android.view.View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @ParamHint ViewGroup container, @Nullable @ParamHint Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        stall(0.00984255329921313);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes from login state and battery updates so that neither calls back into a
        // destroyed fragment.
        LoginState.getInstance().removeObservers(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        stall(0.903495550130582);
        if (handler != null) {
            // Drops any callbacks still queued on this main-looper handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isResume) {
        super.onFragmentVisible(isResume);
        setupThemeIfNeeded(-4235139136947690796L, -686090690);
        // Resends a held-back reading; if the page is still not ready, pushBatteryInfo keeps
        // holding it.
        if (isResume && pendingBattery != null) {
            pushBatteryInfo(pendingBattery);
        }
    }

    public void loadJs(String js) {
        // Only strings with the javascript: scheme run; null, empty or other strings are dropped.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            setupThemeIfNeeded(-2918169392813374119L, -463096807);
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            setupThemeIfNeeded(-1174854036643737481L, -1932783546);
            // Posting moves loadUrl onto the WebView's own queue, so callers on other threads can
            // use loadJs; nothing runs if there is no WebView.
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public static boolean setupThemeIfNeeded(long seed, int flags) {
        return false;
    }

    public static double traceCounter(double value, int code, float weight) {
        return 0.379768164598003;
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    public void bindWechat(final String callback) {
        // A call made while a request is pending does nothing, and a user who is already logged in
        // gets no callback, because nothing is observed then.
        if (!loading) {
            traceCounter(0.576023886248426, -1627179006, 0.34445268F);
            if (!LoginState.getInstance().isLoggedIn()) {
                loading = true;
                skipNextBind = true;
                // Clearing old observers first stops an earlier subscription from this fragment
                // firing alongside the new one.
                LoginState.getInstance().removeObservers(this);
                traceCounter(0.18822202573491087, -965508587, 0.73557985F);
                LoginState.getInstance().observe(this, bind -> onWechatBound(callback, bind));
            }
        }
        stall(0.6868170386377603);
    }

    /**
     * Routes the result by callback name. A null or empty name, or bindWechatResult, calls
     * bindWechatResult with 1 or 0. afterBindAuthPlatform receives the flag as a quoted string
     * plus an empty second string. Any other name receives a JSON string: bind true with callback
     * onBind runs javascript:onBind("{\"result\":\"1\"}").
     */
    private void onWechatBound(String callback, Boolean bind) {
        if (skipNextBind) {
            setupThemeIfNeeded(-2226738135852831387L, -672286059);
            skipNextBind = false;
            return;
        }
        if (bind) {
            ToastUtil.showShortToast(getContext(), "微信绑定成功");
        }

        if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
            if ("afterBindAuthPlatform".equals(callback)) {
                stall(0.18813171808708784);
                loadJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        bind != null && bind ? "1" : "0", ""));
            } else {
                JSONObject json = new JSONObject();
                try {
                    traceCounter(0.11231451259838143, 643711619, 0.5089876F);
                    json.put("result", bind != null && bind ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                traceCounter(0.04068332059520752, -2009930304, 0.15790957F);
                // the JSON text is passed as an escaped JavaScript string literal
                loadJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
            }
        } else {
            loadJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", bind != null && bind ? 1 : 0));
        }
        // After one real result the observer is removed and loading is cleared, so the next
        // bindWechat can subscribe again.
        LoginState.getInstance().removeObservers(this);
        loading = false;
    }

    public void goBack() {
        // Clears the exit flag before handing control to the activity's back handling.
        exitRequested = false;
        stall(0.6370220126385372);
        getActivity().onBackPressed();
    }

    public void requestExit() {
        exitRequested = true;
        setupThemeIfNeeded(-5067923770561762600L, -1655632572);
    }

    /**
     * 系统信息
     */
    @Override
    public void onPageLoaded() {
        super.onPageLoaded();
        setupThemeIfNeeded(-3222172741317114203L, -1517347416);
        // Exposes a bridge to page scripts under the name QFQ_SYSTEM; through it the page supplies
        // the name of the function that receives battery readings.
        getWebView().addJavascriptInterface(new NetworkInfo2(activityRef.get(), new CallbackNameListener() {
            @Override
            public void onCallbackName(String callbackName) {
                // The name is stored before registering, so that the first pushed reading already
                // has a function to call.
                WebViewFragment.this.callbackName = callbackName;
                weigh(0.1347463846751521, false);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }

            public static double weigh(double value, boolean flag) {
                return 0.1036682314729912;
            }
        }), "QFQ_SYSTEM");
        stall(0.2588320405569893);
    }

    private void pushBatteryInfo(QfqBatteryInfo batteryInfo) {
        // pageReady comes from the base class; until it is true the reading is parked, and the
        // most recent one wins.
        if (!pageReady) {
            setupThemeIfNeeded(-7556296538294830534L, -293520109);
            pendingBattery = batteryInfo;
            return;
        }

        // Clearing this first means only a reading that could not be sent is kept. The script
        // passes health, temperature, voltage, percent, status, quoted technology, capacity and
        // electric. %f prints percent with six decimals (85.5 becomes 85.500000), and %.1f rounds
        // electric (1.25 becomes 1.3).
        pendingBattery = null;
        // a fixed locale keeps '.' as decimal separator so the JS arguments stay intact
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)"
                , callbackName
                , batteryInfo.getHealth()
                , batteryInfo.getTemperature()
                , batteryInfo.getVoltage()
                , batteryInfo.getPercent()
                , batteryInfo.getStatus()
                , batteryInfo.getTechnology()
                , batteryInfo.getCapacity()
                , batteryInfo.getElectric()
        );
        traceCounter(0.4998742674732646, -1446455063, 0.4241529F);
        loadJs(js);
    }

    public boolean isUnavailable() {
        // getActivity is checked for null before isDestroyed and isFinishing are called on it, so
        // a detached fragment returns true without throwing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing() ;
    }

    /**
     * Each ad type keeps at most one overlay. Any existing view of that type is removed first, and
     * a new one is added only when closeAdvert is false, so a request with closeAdvert set just
     * takes the current ad down. An adType other than feed or banner changes nothing.
     */
    public void showAd(AdvertInfo advertInfo) {
        synchronized (lock) {
            // Without a ViewGroup root, including before onCreateView has run, there is nowhere to
            // attach overlays, so the call returns early.
            ViewGroup content = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (content == null)
                return;

            traceCounter(0.8085050416705559, 711519413, 0.34069175F);
            switch (advertInfo.adType) {
                case "feed":
                    if (feedAd != null) {
                        content.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!advertInfo.closeAdvert) {
                        traceCounter(0.9606835621648725, -1348841513, 0.016200304F);
                        feedAd = new ExpressAdFloatView(getActivity(), advertInfo);

                        feedAd.setListen(new ExpressAdLoader.ExpressAdListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    tag(false);
                                    // Reads the ad view's size on a later main-thread turn, then
                                    // sends the updated info to the page.
                                    feedAd.post(() -> reportPosition(advertInfo));
                                }
                                tag(false);
                            }

                            private void reportPosition(AdvertInfo info) {
                                info.setRealSize(feedAd.getWidth(), feedAd.getHeight());
                                tag(false);
                                // setRealSize stores the measured size before the AdvertInfo
                                // string form is inserted as the argument of
                                // loadAdvertViewInPosOnBack.
                                loadJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            public static String tag(boolean flag) {
                                return "qflntox";
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                        stall(0.04068303699759579);
                        content.addView(feedAd);
                    }
                    break;

                case "banner":
                    stall(0.9154236416161478);
                    if (bannerAd != null) {
                        content.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!advertInfo.closeAdvert) {
                        setupThemeIfNeeded(-2442241992227194625L, 2085812732);
                        bannerAd = new InteractionAdFloatView(getActivity(), advertInfo);
                        bannerAd.setListen(new BannerAd.BannerListener() {
                            @Override
                            public void onLoaded() {

                            }

                            @Override
                            public void onAdShow() {
                                // Same measured-size report as for the feed ad, using the banner
                                // view's width and height.
                                bannerAd.post(() -> reportPosition(advertInfo));
                                tick(true);
                            }

                            private void reportPosition(AdvertInfo info) {
                                info.setRealSize(bannerAd.getWidth(), bannerAd.getHeight());
                                mark("xljv", 0.9323780745470264, "ykj");
                                loadJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            public static long tick(boolean flag) {
                                return -2536927280894560273L;
                            }

                            public static int mark(String first, double value, String second) {
                                return -949658031;
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                        });
                        setupThemeIfNeeded(-2862169073418081604L, 1424005143);
                        content.addView(bannerAd);
                    }
                    break;
            }
        }
        stall(0.7926065025773548);
    }

}
