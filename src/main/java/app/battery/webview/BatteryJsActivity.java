/*
 * Hosts a web page and feeds it device battery readings, WeChat binding results and ad view sizes
 * by posting javascript: URLs to the WebView, and lets the page take over the back key. The page
 * hands a callback name to the QFQ_SYSTEM bridge, which stores it and registers batteryCallback.
 * Each reading then goes through dispatchBatteryInfo, which calls the page only while resumed and
 * otherwise keeps the latest reading for onResume. bindWechat observes LoginState, and
 * onWechatBindResult picks a page function by tag. refreshAd swaps feed or banner float views in
 * the root layout, and every page call goes through evaluateJs.
 */
package app.battery.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.R;
import app.ads.view.ExpressAdFloatView;
import app.ads.view.InteractionAdFloatView;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import lib.web.view.base.BaseWebActivity;

import app.util.ToastUtil;

import app.share.LoginState;

import app.callback.CallbackNameListener;

import app.bridge.NetworkInfo2;

import app.advert.model.AdvertInfo;

import ads.callbacks.ExpressAdLoader;
import ads.callbacks.BannerAd;

public class BatteryJsActivity extends BaseWebActivity {
    /**
     * Weak reference to this activity, set in onCreate and used as the context when ad views are
     * built.
     */
    public WeakReference<BatteryJsActivity> activityRef;
    private InteractionAdFloatView bannerAdView;
    private ExpressAdFloatView feedAdView;
    /**
     * Serializes refreshAd's removal and insertion of ad views.
     */
    private Object viewLock = new Object();
    /**
     * Page function name for battery reports, set through the bridge and checked with
     * isCallbackName before each use.
     */
    private String jsCallback;
    /**
     * True between onResume and onPause; dispatchBatteryInfo sends readings to the page only while
     * it is set.
     */
    public boolean resumed;
    /**
     * Latest reading that arrived while paused; a newer one replaces it, and it is cleared once
     * sent.
     */
    private QfqBatteryInfo pendingBatteryInfo;
    /**
     * A single method reference, so the instance registered by the bridge is the same one
     * unregistered in onDestroy.
     */
    private final QfqSystemManager.BatteryCallback batteryCallback = this::onBatteryChanged;
    public Handler mainHandler;
    public boolean backIntercepted;
    /**
     * bindInProgress blocks further bindWechat calls until a result is handled; ignoreBindResult
     * makes onWechatBindResult drop the first value delivered after observing.
     */
    private boolean bindInProgress;
    private boolean ignoreBindResult;

    /**
     * Static accessors let the anonymous ad listeners read whichever view the field holds when the
     * callback runs.
     */
    public static ExpressAdFloatView getFeedAdView(BatteryJsActivity activity) {
        return activity.feedAdView;
    }

    public static InteractionAdFloatView getBannerAdView(BatteryJsActivity activity) {
        return activity.bannerAdView;
    }

    /**
     * Whenever the font scale differs from 1.0, returns resources from a context built on a
     * default configuration, so the system font size does not scale this screen. For example,
     * fontScale 1.3 builds a new context from setToDefaults on each call.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context contextWrapper = createConfigurationContext(newConfig);
            return contextWrapper.getResources();
        }
        return res;
    }

    /**
     * With interception on, the page's onBack() decides what happens; otherwise the default back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(this.getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = this.getWebView();
        if (webView != null) {
            // Lets the WebView load content from file URLs.
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Drops login observers, the battery callback and queued handler messages before base
        // teardown, so no callback reaches the activity after it is destroyed.
        LoginState.getInstance().removeObservers(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * While interception is on, a back key press is consumed and forwarded to the page's
     * onBack().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
            // Returning true stops the base class from also handling this back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, incoming readings are stored in pendingBatteryInfo instead of being sent.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        {
            // Replays the reading held while paused; resumed is already true, so
            // dispatchBatteryInfo sends it and clears the field.
            QfqBatteryInfo pendingInfo = pendingBatteryInfo;
            if (pendingInfo != null) {
                dispatchBatteryInfo(pendingInfo);
            }
        }
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * Routes one login result to the page by tag. An empty tag or "bindWechatResult" calls
     * bindWechatResult(1 or 0), and "afterBindAuthPlatform" gets two strings with an empty second.
     * Any other tag that passes isCallbackName receives a JSON string, and an invalid tag sends
     * nothing. Afterwards observers are removed and a new bind is allowed.
     */
    private void onWechatBindResult(String tag, Boolean isSuccess) {
        // The first result delivered after observing is skipped
        if (ignoreBindResult) {
            ignoreBindResult = false;
            return;
        }
        if (isSuccess) {
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
        }
        if (TextUtils.isEmpty(tag) || "bindWechatResult".equals(tag)) {
            this.evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:bindWechatResult(%d)", isSuccess ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(tag)) {
            this.evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isSuccess ? "1" : "0", ""));
        } else if (isCallbackName(tag)) {
            JSONObject info = new JSONObject();
            try {
                info.put("result", isSuccess ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Quotes are escaped so the JSON becomes one JS string argument: {"result":"1"} is
            // sent as tag("{\"result\":\"1\"}").
            this.evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:%s(\"%s\")", tag, info.toString().replace("\"", "\\\"")));
        }

        LoginState.getInstance().removeObservers(this);

        bindInProgress = false;
    }

    /**
     * Accepts dot-separated names whose segments are each Java identifiers, keeping the name
     * spliced into a javascript: URL to a property path. "app.onBattery" passes; "1x", "f()" and
     * "a..b" fail. With limit -1, trailing empty segments are kept, so "a." also fails.
     * Identifier-ignorable characters are rejected.
     */
    private static boolean isCallbackName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses R.id.root, or else the first child of the content view if it is a ViewGroup, and
     * returns if neither exists. For "feed" or "banner" it removes the current view of that kind
     * and, unless closeAdvert is set, adds a new one. Other ad types change nothing.
     */
    public void refreshAd(final AdvertInfo advert) {
        synchronized (viewLock) {
            ViewGroup layout = findViewById(R.id.root);
            if (layout == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        layout = (ViewGroup) child;
                    }
                }
            }
            if (layout == null) {
                return;
            }

            switch (advert.adType) {
                case "feed":
                    if (feedAdView != null) {
                        layout.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!advert.closeAdvert) {
                        feedAdView = new ExpressAdFloatView(activityRef.get(), advert);
                        feedAdView.setListen(new ExpressAdLoader.ExpressAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posted to the view's queue, so the size is read in a later
                                // main-thread message rather than inside the show callback.
                                feedAdView.post(() -> loadAdInPosition(advert));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                            }

                            private void loadAdInPosition(AdvertInfo adInfo) {
                                // The measured size is written into the advert, and its toString()
                                // is passed to loadAdvertViewInPosOnBack.
                                adInfo.setRealSize(getFeedAdView(BatteryJsActivity.this).getWidth(),
                                        getFeedAdView(BatteryJsActivity.this).getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }
                        });
                        layout.addView(feedAdView);
                    }
                    break;
                case "banner":
                    if (bannerAdView != null) {
                        layout.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!advert.closeAdvert) {
                        bannerAdView = new InteractionAdFloatView(activityRef.get(), advert);
                        bannerAdView.setListen(new BannerAd.BannerListener() {
                            @Override
                            public void onAdShow() {
                                bannerAdView.post(() -> loadAdInPosition(advert));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                            }

                            private void loadAdInPosition(AdvertInfo adInfo) {
                                adInfo.setRealSize(getBannerAdView(BatteryJsActivity.this)
                                                .getWidth(),
                                        getBannerAdView(BatteryJsActivity.this)
                                                .getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onLoaded() {
                            }
                        });
                        layout.addView(bannerAdView);
                    }
                    break;
            }
        }
    }

    /**
     * Ignores empty input and anything not starting with "javascript:". View.post runs loadUrl on
     * the main thread, so callers on any thread, including the JS bridge, may use this.
     */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js)) {
            return;
        }
        if (!js.startsWith("javascript:")) {
            return;
        }
        WebView webView = this.getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * Acts only when no bind is pending and the user is not logged in; if the user is already
     * logged in, the page receives no callback. Old observers are removed first, so only the
     * handler carrying this tag stays registered.
     */
    public void bindWechat(final String tag) {
        if (!bindInProgress) {
            if (!LoginState.getInstance().isLoggedIn()) {
                bindInProgress = true;
                ignoreBindResult = true;
                LoginState.getInstance().removeObservers(this);
                LoginState.getInstance().
                        observe(this,
                                isSuccess -> onWechatBindResult(tag, isSuccess));
            }
        }
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || isDestroyed();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        // Exposed to the page as QFQ_SYSTEM. When the page reports a callback name, it is stored
        // and battery updates start.
        getWebView().addJavascriptInterface(new NetworkInfo2(this, new CallbackNameListener() {
            @Override
            public void onCallbackName(String code) {
                jsCallback = code;
                QfqSystemManager.getInstance().
                        registerBatteryCallback(batteryCallback);
            }
        }), "QFQ_SYSTEM");
    }

    private void onBatteryChanged(QfqBatteryInfo bi) {
        dispatchBatteryInfo(bi);
    }

    private void dispatchBatteryInfo(QfqBatteryInfo bi) {
        if (resumed) {
            pendingBatteryInfo = null;
            if (!isCallbackName(jsCallback)) {
                return;
            }
            // Locale.ENGLISH keeps the decimal point, e.g.
            // cb(2,300,4200,85.000000,3,"Li-ion",4000,1.5): percent with six decimals, electric
            // with one.
            evaluateJs(String.format(Locale.ENGLISH,
                    "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    jsCallback, bi.getHealth(), bi.getTemperature(), bi.getVoltage(),
                    bi.getPercent(), bi.getStatus(), bi.getTechnology(),
                    bi.getCapacity(), bi.getElectric()));
        } else {
            pendingBatteryInfo = bi;
        }
    }


    /**
     * Clears interception and then triggers back at once, so this back press gets the default
     * handling.
     */
    public void disableBackIntercept() {
        this.backIntercepted = false;
        onBackPressed();
    }

    /**
     * Later back presses and back keys go to the page's onBack().
     */
    public void enableBackIntercept() {
        this.backIntercepted = true;
    }
}
