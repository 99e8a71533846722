/*
 * Connects the app to a backend through ApiClient to log a user in, fetch a reward list and submit
 * reward requests, and reports each outcome to a caller-supplied listener after parsing the JSON
 * reply with Gson. Shared state lives in the AdSdkManager singleton: its ready flag gates most
 * calls, fetchUserInfo stores the login response there, logout clears it, and reward replies write
 * a new coin value back into it. requestAd, fetchAd and fetchAdWithParams all end in
 * fetchUserInfo. showInterstitial and showNativeAd go to sendCoinRequest, while showRewardedAd and
 * showSplashAd go to sendStatusRequest; each pair differs only in the endpoint passed.
 * getAdSession and openDebugPanel act on whatever login is stored, so a successful login should
 * come first.
 */
package ads.express;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.module.net.error.ApiError;
import ads.config.model.UserInfo;
import ads.config.model.RewardInfoResponse;
import ads.config.model.RewardPreviewResponse;
import ads.config.model.UserInfoResponse;
import ads.callbacks.AdManager;
import ads.callbacks.AdSdk;
import app.network3.ApiClient;
import app.ad3.SystemUtils;
import utils.AppConstants;
import app.ad3.ToastUtils2;
import app.ad3.ActivityRouter;
import app.adsdk.init.AdSdkManager;
import app.info.CryptoUtil;
import net.jalvovia.Response2;

/**
 * The only per-instance state is the registered result listener; the session itself is kept in
 * AdSdkManager, so separate instances share one login.
 */
public class UserApiClient implements AdManager {

    /**
     * Set by registerResultListener and read only by setCustomData. The methods below take a
     * parameter with the same name, so inside them "listener" means the parameter and not this
     * field.
     */
    private AdManager.ResultListener listener;

    /**
     * Decrypted once when the class loads and reused as the error text whenever a call arrives
     * before the AdSdkManager ready flag is set.
     */
    private static final String notInitMessage = CryptoUtil.decrypt(new byte[]{}, new byte[]{82, -78});
    /**
     * Error text reported when filling a request body throws JSONException; in those cases no
     * request is sent.
     */
    private static final String jsonErrorMessage = CryptoUtil.decrypt(new byte[]{}, new byte[]{30, -64});

    /**
     * Returns null while the ready flag is unset, even when loginInfo is complete. The coin comes
     * from ext, and the id and new-member flag come from model, so both must be non-null here.
     */
    private UserInfo buildUserModel(UserInfoResponse loginInfo) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            return null;
        }
        UserInfo user = new UserInfo();
        user.setCoin(loginInfo.getExt().getCoin());
        user.setId(loginInfo.getModel().getId());
        user.setNewMember(loginInfo.getModel().isNewMember());
        // A new formatter is built on every call, and SimpleDateFormat is not thread-safe, so no
        // instance is shared between callbacks.
        DateFormat sdf = new SimpleDateFormat(
                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
        );
        // If the time text does not match the pattern, the ParseException is swallowed and the
        // user is returned without a registration time.
        try {
            user.setRegistTime(sdf.parse(loginInfo.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return user;
    }

    /**
     * Posts placementId, rewardType and rewardName to the given endpoint. Success requires the
     * reply's model coin to be above zero. For example, a model coin of 5 updates the stored
     * balance from ext and sends "5" to the listener, while a model coin of 0 sends the server's
     * msg as the error. A login must already be stored in AdSdkManager, because its ext is written
     * on success.
     */
    private void sendCoinRequest(String placementId, int rewardType,
                                  String rewardName, String endpoint,
                                  StringListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    placementId
            );
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    rewardType
            );
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    rewardName
            );
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendRequest(
                null, endpoint, params,
                new Response2.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response, or a reply that Gson cannot map, falls through to the
                        // generic error after this block.
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardInfoResponse loginInfo = gson.fromJson(
                                    response.toString(), RewardInfoResponse.class
                            );
                            if (loginInfo != null) {
                                // The listener receives the model's coin. The ext's coin replaces
                                // the coin on the shared login response, so later getAdSession
                                // calls reflect it.
                                if (loginInfo.getModel() != null && loginInfo.getModel().getCoin() > 0) {
                                    AdSdkManager.getInstance()
                                            .getLoginInfo()
                                            .getExt()
                                            .setCoin(loginInfo.getExt().getCoin());
                                    listener.onSuccess(
                                            "" + loginInfo.getModel().getCoin()
                                    );
                                } else {
                                    listener.onError(loginInfo.getMsg());
                                }
                                // Returning here ensures that a parsed reply produces exactly one
                                // callback and never also reaches the generic error below.
                                return;
                            }
                        }
                        listener.onError(
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                },
                new Response2.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        // Transport failures are reduced to one fixed message, and details of the
                        // ApiError are not forwarded.
                        listener.onError(
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                }
        );
    }

    /**
     * Builds the same three-field body as sendCoinRequest but uses a different success rule:
     * status must be 0 and both ext and model must be present, and the coin may be zero. For
     * example, status 0 with model coin 0 gives onSuccess("0"), whereas status 1 gives the generic
     * error without the server's msg.
     */
    private void sendStatusRequest(String placementId, int rewardAmount,
                                    String rewardTag, String endpoint,
                                    StringListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    placementId
            );
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    rewardAmount
            );
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    rewardTag
            );
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendRequest(
                null, endpoint, params,
                new Response2.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The flag guarantees exactly one callback per reply: either the success
                        // path below ran, or the generic error is sent.
                        boolean success = false;
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardInfoResponse result = gson.fromJson(
                                    response.toString(), RewardInfoResponse.class
                            );
                            if (result != null
                                    && result.getStatus() == 0) {
                                if (result.getExt() != null && result.getModel() != null) {
                                    AdSdkManager.getInstance()
                                            .getLoginInfo()
                                            .getExt()
                                            .setCoin(result.getExt().getCoin());
                                    listener.onSuccess(
                                            "" + result.getModel().getCoin()
                                    );
                                    success = true;
                                }
                            }
                        }
                        if (!success) {
                            listener.onError(
                                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                },
                new Response2.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onError(
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                }
        );
    }

    /**
     * Static wrapper that runs buildUserModel on an explicit instance; the login callback calls it
     * with UserApiClient.this. It returns null when the SDK is not ready.
     */
    public static UserInfo toUserModel(UserApiClient client, UserInfoResponse loginInfo) {
        return client.buildUserModel(loginInfo);
    }

    /**
     * Performs the login request shared by requestAd, fetchAd and fetchAdWithParams. A reply
     * counts as successful only when it parses, has a model and has status 0. Any other reply, or
     * a transport failure, produces a single fixed error.
     */
    private void fetchUserInfo(JSONObject params, ObjectListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        // requestAd passes null, which is replaced here. The other callers pass their own object,
        // and that object is modified in place by the device fields added below.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            String androidId = SystemUtils.getAndroidId(
                    AdSdkManager.getInstance().getContext()
            );
            String emptyStr = SystemUtils.getEmptyString(
                    AdSdkManager.getInstance().getContext()
            );
            // Each device value is added only when it is non-empty, so the body can carry neither,
            // one, or both values on top of the caller's fields.
            if (!SystemUtils.isNullOrEmpty(androidId)) {
                params.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        androidId
                );
            }
            if (!SystemUtils.isNullOrEmpty(emptyStr)) {
                params.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        emptyStr
                );
            }
        } catch (JSONException e) {
            // A JSON failure here is only printed. The request still goes out with whatever fields
            // were already added.
            e.printStackTrace();
        }
        ApiClient.getInstance().sendRequest(
                null,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                params,
                new Response2.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        boolean success = false;
                        if (response != null) {
                            UserInfoResponse loginInfo = new Gson().fromJson(
                                    response.toString(), UserInfoResponse.class
                            );
                            if (loginInfo != null
                                    && loginInfo.getModel() != null
                                    && loginInfo.getStatus() == 0) {
                                // The response is stored before the listener runs, so getAdSession
                                // called inside onSuccess already sees the new login.
                                AdSdkManager.getInstance()
                                        .setLoginInfo(loginInfo);
                                listener.onSuccess(
                                        UserApiClient.toUserModel(
                                                UserApiClient.this, loginInfo
                                        ),
                                        response.toString()
                                );
                                success = true;
                                // After a successful login, the ad loader is destroyed unless it
                                // is loading or checkPermission(true) returns true. The early
                                // returns are safe because success is already set, so no error
                                // follows.
                                if (AdSdk.getAdLoader().isLoading()) {
                                    return;
                                }
                                if (AdSdk.getAdLoader().checkPermission(true)) {
                                    return;
                                }
                                AdSdk.getAdLoader().destroy();
                            }
                        }
                        if (!success) {
                            listener.onError(
                                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                },
                new Response2.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onError(
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                }
        );
    }

    /**
     * Returns DEFAULT_CHANNEL unless appSettings exists and getToken2() is true, in which case it
     * returns ALT_CHANNEL.
     */
    private String resolveChannelName() {
        String channelName = AppConstants.DEFAULT_CHANNEL;
        if (AdSdkManager.getInstance().appSettings != null
                && AdSdkManager.getInstance().appSettings.getToken2()) {
            channelName = AppConstants.ALT_CHANNEL;
        }
        return channelName;
    }

    /**
     * Clears the stored login locally and does not contact the server. Afterwards getAdSession
     * returns null and openDebugPanel shows a toast instead of opening a page.
     */
    @Override
    public void logout() {
        AdSdkManager.getInstance().setLoginInfo(null);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    @Override
    public void registerResultListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Logs in with a body that holds only the device fields fetchUserInfo adds.
     */
    @Override
    public void requestAd(ObjectListener listener) {
        fetchUserInfo(null, listener);
    }

    /**
     * Applies the ready check and then sendCoinRequest's rule, which requires a coin above zero,
     * against its own endpoint.
     */
    @Override
    public void showInterstitial(String placementId, int rewardType,
                                  String rewardName, StringListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(notInitMessage);
            return;
        }
        sendCoinRequest(placementId, rewardType, rewardName,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Applies the ready check and then sendStatusRequest's rule, which requires status 0, against
     * its own endpoint.
     */
    @Override
    public void showRewardedAd(String placementId, int rewardType,
                                String rewardName, StringListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(notInitMessage);
            return;
        }
        sendStatusRequest(placementId, rewardType, rewardName,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Follows the same path as showInterstitial, with only the endpoint passed to sendCoinRequest
     * differing.
     */
    @Override
    public void showNativeAd(String placementId, int rewardType,
                              String rewardName, StringListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(notInitMessage);
            return;
        }
        sendCoinRequest(placementId, rewardType, rewardName,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Unlike requestAd, a null params object is rejected here, and this happens before any ready
     * check, which only occurs inside fetchUserInfo. An empty or null token is not an error: the
     * request simply goes out without it.
     */
    @Override
    public void fetchAdWithParams(String userToken, JSONObject params,
                               ObjectListener listener) {
        if (params == null) {
            listener.onError(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        if (!SystemUtils.isNullOrEmpty(userToken)) {
            try {
                params.put(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        userToken
                );
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                );
                return;
            }
        }
        fetchUserInfo(params, listener);
    }

    /**
     * Reads only local state and makes no network call. It returns null when nothing is stored,
     * when the stored response has no model, or when buildUserModel returns null because the SDK
     * is not ready.
     */
    @Override
    public UserInfo getAdSession() {
        UserInfo user = null;
        if (AdSdkManager.getInstance().getLoginInfo() != null
                && AdSdkManager.getInstance().getLoginInfo().getModel() != null) {
            user = buildUserModel(
                    AdSdkManager.getInstance().getLoginInfo()
            );
        }
        return user;
    }

    /**
     * A null or empty token is rejected before any ready check. Otherwise the body starts with
     * just the token, and fetchUserInfo adds the device fields.
     */
    @Override
    public void fetchAd(String userToken, ObjectListener listener) {
        if (SystemUtils.isNullOrEmpty(userToken)) {
            listener.onError(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    userToken
            );
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        fetchUserInfo(params, listener);
    }

    /**
     * Forwards the pair to the listener registered through registerResultListener. The pair is
     * dropped without notice when no listener is registered.
     */
    @Override
    public void setCustomData(String key, String value) {
        if (listener != null) {
            listener.onResult(key, value);
        }
    }

    /**
     * Posts userType and includeNoAd. For example, a reply listing 3 rewards passes that list
     * through unchanged, while an empty list, a missing model or a reply that cannot be parsed
     * gives the listener a new empty ArrayList, so onSuccess never receives null.
     */
    @Override
    public void fetchAdList(int userType, boolean includeNoAd,
                             ListListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onFailure(notInitMessage);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    userType
            );
            params.put(
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    includeNoAd
            );
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailure(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendRequest(
                null,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                params,
                new Response2.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            RewardPreviewResponse listResponse = new Gson().fromJson(
                                    response.toString(), RewardPreviewResponse.class
                            );
                            if (listResponse != null
                                    && listResponse.getModel() != null
                                    && listResponse.getModel().getRewardList() != null
                                    && listResponse.getModel().getRewardList().size() > 0) {
                                listener.onSuccess(
                                        listResponse.getModel().getRewardList()
                                );
                            } else {
                                listener.onSuccess(new ArrayList<>());
                            }
                        }
                    }
                },
                new Response2.ErrorCallback() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onFailure(
                                CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                }
        );
    }

    /**
     * Follows the same path as showRewardedAd, with only the endpoint passed to sendStatusRequest
     * differing.
     */
    @Override
    public void showSplashAd(String placementId, int rewardType,
                              String rewardName, StringListener listener) {
        if (!AdSdkManager.getInstance().getReadyFlag().get()) {
            listener.onError(notInitMessage);
            return;
        }
        sendStatusRequest(placementId, rewardType, rewardName,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Checks only that a login response is stored; the ready flag is not consulted. It opens url
     * in a web view through ActivityRouter with both extra arguments null, and otherwise shows a
     * short toast on the given activity.
     */
    @Override
    public void openDebugPanel(Activity activity, String url) {
        if (AdSdkManager.getInstance().getLoginInfo() == null) {
            ToastUtils2.showShortToast(activity,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})
            );
        } else {
            ActivityRouter.openWebView(activity, url, null, null);
        }
    }

}
