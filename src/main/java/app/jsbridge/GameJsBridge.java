/*
 * Serves the game page's calls into native code: each @MethodMarker method takes string arguments
 * from the game and starts an ad, a config lookup, an HTTP request, a location lookup, a web page
 * or a toast. It answers by a return value, by an EventBus event, or by a named message through
 * the JsSender. Ad results pass from callback objects (FullVideoAdCallback, VideoAdCallback or
 * inline listeners) into the private sendToJs helpers, which encode success as "1" or "0". Several
 * entry points check isActivityDestroy first and either report failure or return before touching
 * the Activity.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import pub.core.egret.ui.web.MyWebViewActivity;

import app.ads.loader.facade.AdFacade;

import ads.AdBuilder;
import ads.callbacks.AdSdk;
import ads.callbacks.VideoAdLoader;
import ads.config.model.AdCacheInfo;
import ads.reward.AdUtils;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;
import app.ads3.AdRequestBuilder;
import app.bridge2.JsSender;
import app.egret2.LocationHelper;
import app.loading.BaseOverlay;
import app.loading.ProgressOverlay;
import app.network4.HttpRequestHandler;
import app.util.ToastUtil;
import app.util6.DeviceIdUtils;
import app.util6.IntentLauncher;
import app.util6.JsonUtils;
import app.webbridge.WebBridge;

import meta.MethodMarker;

import sdk.core.ServiceManager;

import app.eventbus.EventBus;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class GameJsBridge extends WebBridge {
    /**
     * Used only when a mix-video loader cannot be created.
     */
    private final String logTag = "EgretJsEvent";

    /**
     * The same sender handed to the superclass; every send below checks it for null, so a null
     * sender silently drops all results.
     */
    private JsSender jsSender;

    public GameJsBridge(Activity activity, JsSender sender) {
        super(activity, sender);
        this.jsSender = sender;
    }


    /**
     * Reports an interstitial outcome as openInteractionAdResult, with "1" for completed and "0"
     * otherwise.
     */
    private void sendToJs4OOpenInteractionAdResult(boolean success) {
        if (jsSender != null) {
            jsSender.sendToJs("openInteractionAdResult", null, success ? "1" : "0");
        }
    }

    /**
     * Mix-video form that adds the ad id as a decimal string, so a failure reported with -1
     * arrives as "0", a null code and "-1".
     */
    private void sendToJs4OpenVideoAdResult(boolean success, String adCode, int adId) {
        if (jsSender != null) {
            jsSender.sendToJs("openVideoAd", null,
                    success ? "1" : "0", adCode, String.valueOf(adId));
        }
    }

    /**
     * Two-value form of openVideoAd, used for both rewarded and full-screen video; the code is
     * null when the Activity was already gone.
     */
    private void sendToJs4OpenVideoAdResult(boolean success, String adCode) {
        if (jsSender != null) {
            jsSender.sendToJs("openVideoAd", null, success ? "1" : "0", adCode);
        }
    }

    /**
     * The result goes before fromUrl, which is the reverse of the parameter order.
     */
    private void sendPopWindowCloseToJs(String fromUrl, String result) {
        if (jsSender != null) {
            jsSender.sendToJs("popWindowClose", null, result, fromUrl);
        }
    }

    /**
     * Both handlers below end in the same openVideoAd event, so the event name alone does not tell
     * a full-screen result from a rewarded one.
     */
    private void handleFullVideoAdResult(boolean success, String adCode) {
        sendToJs4OpenVideoAdResult(success, adCode);
    }

    private void handleVideoAdResult(boolean success, String adCode) {
        sendToJs4OpenVideoAdResult(success, adCode);
    }

    /**
     * Unlike most events, this one puts the test id in the second slot of sendToJs instead of
     * null.
     */
    private void sendFetchAbTestToJs(String abTestId, String result) {
        if (jsSender != null) {
            jsSender.sendToJs("fetchAbTest", abTestId, result);
        }
    }

    /**
     * Sends "1" or "0" plus the raw data as afterBindAuthPlatform.
     */
    @Override
    public void bindAuthPlatformResult(boolean result, String data) {
        if (jsSender != null) {
            jsSender.sendToJs("afterBindAuthPlatform", null, result ? "1" : "0", data);
        }
    }

    @MethodMarker
    public void fetchAbTest(final String abTestId) {
        // Only a non-empty, all-digit id is looked up, and anything else gets no reply; for
        // example "42" loads config 42 and later sends fetchAbTest with "42" and the result. A
        // digit string above Integer.MAX_VALUE makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(abTestId) && TextUtils.isDigitsOnly(abTestId)) {
            ServiceManager.getConfigModule().loadConfig(Integer.valueOf(abTestId),
                    result -> sendFetchAbTestToJs(abTestId, result));
        }
    }

    @MethodMarker
    public String getFromUrl() {
        return DeviceIdUtils.getReferrer();
    }

    @MethodMarker
    public String getLocationAddress() {
        // Only a cached address is returned directly; every other path, including a destroyed
        // Activity, returns "" and at most starts work whose outcome this call never sees.
        if (!isActivityDestroy()) {
            // A non-empty value stored under first_location_address takes precedence over any live
            // lookup.
            String cacheAddress = QfqPreferencesUtil.getString(getContext(), "first_location_address");
            if (!TextUtils.isEmpty(cacheAddress)) {
                return cacheAddress;
            }

            // Permission is checked before service state; the distinct request codes 10010 and
            // 10011 separate the permission request from the settings screen.
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().fetchCurrentAddress(this.getActivity());
                } else {
                    // Asks the user to turn on location services before the settings screen opens.
                    ToastUtil.showShortToast(this.getContext(), "请开启定位服务！");
                    LocationHelper.getInstance().openLocationSettings(this.getActivity(), 10011);
                }

            } else {
                LocationHelper.getInstance().requestLocationPermission(this.getActivity(), 10010);
            }
        }
        return "";
    }

    @MethodMarker
    public void httpRequest(String json) {
        // When fromJsonSafe returns null, the request is dropped and the game gets no reply.
        EgretRequest request = JsonUtils.fromJsonSafe(json, EgretRequest.class);

        if (request != null) {
            HttpRequestHandler.getInstance().handle(request, new HttpRequestHandler.Listener() {
                @Override
                public void onResponse(EgretResponse response) {
                    // The response goes back as a JsResponseEvent keyed "httpRequest" on the
                    // EventBus, not through the JsSender.
                    EventBus.getInstance().post(new JsResponseEvent("httpRequest", JsonUtils.toJsonOrNull(response)));
                }
            });
        }
    }

    @MethodMarker
    public void onKeyBackPress(String status) {
        // Only the exact string "1" yields true; null or any other value posts false.
        EventBus.getInstance().post(new KeyBackPressEvent("1".equals(status)));
    }

    @MethodMarker
    public String onLoadGameFinished() {
        // Returns "{}", an empty JSON object, as the synchronous answer to the game.
        EventBus.getInstance().dispatch(new InitGameFinishEvent());
        return "{}";
    }

    @MethodMarker
    public void openFullVideoAd(String codeId, String orientation) {
        // A destroyed Activity is reported at once as a failure with a null code, and nothing is
        // loaded.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        // An orientation of "0" requests a vertical ad; any other value, null included, requests a
        // non-vertical one. The result comes back through FullVideoAdCallback into
        // forwardFullVideoAdResult.
        AdFacade.loadFullScreenVideo(this.getActivity(),
                new AdRequestBuilder()
                        .setSlotId(codeId)
                        .setVertical("0".equals(orientation)),
                new FullVideoAdCallback(this));
    }

    @MethodMarker
    public void openInteractionAd(final String data) {
        // Defaults kept when the JSON omits these keys or fails to parse.
        int interactionType = 2;
        boolean isFullAd = false;

        final AdBuilder adBuilder = new AdBuilder(this.getActivity());
        try {
            // The key interactionType feeds setRetryCount and launchActivity feeds setSkippable;
            // for example {"adCode":"x","isFullAd":true} gives header x, retry count 2, not
            // skippable, and the full-screen path.
            JSONObject root = new JSONObject(data);
            adBuilder.setHeader(root.optString("adCode"));
            adBuilder.setRetryCount(root.optInt("interactionType", interactionType));
            adBuilder.setSkippable(root.optBoolean("launchActivity", false));
            isFullAd = root.optBoolean("isFullAd", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Show and click go to AdListenerDefaults, while errors send nothing, so the game only
        // hears the completion result from onResponse.
        final AdCallbacks.AdBasicCallback callback = new AdCallbacks.AdBasicCallback() {
            @Override
            public void onAdShow() {
                AdListenerDefaults.onAdShow(this);
            }

            @Override
            public void onAdClicked() {
                AdListenerDefaults.onAdClicked(this);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onResponse(boolean isCompleted) {
                sendToJs4OOpenInteractionAdResult(isCompleted);
            }
        };
        if (isFullAd) {
            // 全屏插屏广告
            ServiceManager.getAdModule().showSplash(adBuilder, callback);
        } else {
            // 半屏插屏广告
            ServiceManager.getAdModule().showAd(adBuilder, callback);
        }
    }

    @MethodMarker
    public void openMixVideoAd(String rewardCodeId, String expressCodeId) {
        // Every failure here is reported as the three-value event with a null code and ad id -1.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }

        VideoAdLoader mixAdLoader = AdSdk.getAdFactory().createSession(getActivity(), rewardCodeId, expressCodeId);
        // A null loader means no session was made from the two code ids; the game gets the same
        // failure as for a destroyed Activity.
        if (null == mixAdLoader) {
            Log.e(logTag, "无法获取MixAdLoader");
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // Only load errors and closes reach the game; the show, click and skip callbacks send
        // nothing.
        mixAdLoader.loadVideo(new VideoAdLoader.VideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

            @Override
            public void onAdShow(String type) {
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                // A close counts as success and reports the code id that adCacheInfo records as
                // shown, with its show type in the ad-id slot.
                sendToJs4OpenVideoAdResult(true, adCacheInfo.getRealShowAdCodeId(), adCacheInfo.getShowAdType());
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        }, false);
    }

    @MethodMarker
    public void openPopV3Window(final String data) {
        // Empty data or a destroyed Activity sends popWindowOnError with an empty value and stops.
        if (isActivityDestroy() || TextUtils.isEmpty(data)) {
            if (jsSender != null) {
                jsSender.sendToJs("popWindowOnError", "");
            }
            return;
        }

        // Malformed JSON is only logged and json stays null, which leaves dialogType 0 and fromUrl
        // empty, yet the raw data string is still passed to the loader.
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int showAdType = 0;
        if (json != null) {
            showAdType = json.optInt("dialogType");
        }
        String fromUrl = "";
        if (json != null) {
            fromUrl = json.optString("fromUrl", "");
        }
        // A final copy for the lambda, which must capture an effectively final value; the close
        // result goes back paired with this fromUrl.
        final String finalFromUrl = fromUrl;
        AdFacade.loadPopWindowCached(this.getActivity(), fromUrl, showAdType, data,
                result -> sendPopWindowCloseToJs(finalFromUrl, result));
    }

    @MethodMarker
    public void openVideoAd(String codeId, String orientation) {
        // Same flow as openFullVideoAd, but loads a rewarded video and reports through
        // VideoAdCallback and forwardVideoAdResult.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        AdFacade.loadRewardedVideo(getActivity(),
                new AdRequestBuilder()
                        .setSlotId(codeId)
                        .setVertical("0".equals(orientation)),
                new VideoAdCallback(this));
    }

    @MethodMarker
    public void openWebModuleWithType(String type, String url, String config) {
        if (isActivityDestroy()) {
            return;
        }

        // Type "0" opens the in-app web page with url, and with config as page settings when it is
        // non-empty. Any other type must parse as an int, or Integer.parseInt throws
        // NumberFormatException; a null type also ends there.
        if ("0".equals(type)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            IntentLauncher.startActivity(getActivity(), intent);
        } else {
            AdUtils.requestPermission(Integer.parseInt(type), url, config, getActivity());
        }
    }

    @MethodMarker
    public void showToastWithType(String type, String content) {
        if (isActivityDestroy()) {
            return;
        }

        // type must be non-null, since a switch on a null String throws NullPointerException. "1"
        // shows a short toast; "2" and "3" show a ProgressOverlay with that number; any other
        // value does nothing.
        switch (type) {
            case "1":
                ToastUtil.showShortToast(getContext(), content);
                break;
            case "2":
            case "3":
                // Without a window, decor view or content view there is nowhere to attach the
                // overlay, so the call returns quietly.
                if (this.getActivity().getWindow() == null || this.getActivity().getWindow().getDecorView() == null) {
                    return;
                }
                ViewGroup rootView = this.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    return;
                }

                // A new overlay is made on each call, and content is not shown for types 2 and 3.
                BaseOverlay loading = new ProgressOverlay();
                loading.attach(rootView);
                loading.show(Integer.valueOf(type));
                break;
        }
    }

    /**
     * Public entry points for the callback classes, which cannot reach the private handlers.
     */
    public void forwardVideoAdResult(boolean success, String adCode) {
        handleVideoAdResult(success, adCode);
    }

    public void forwardFullVideoAdResult(boolean success, String adCode) {
        handleFullVideoAdResult(success, adCode);
    }
}
