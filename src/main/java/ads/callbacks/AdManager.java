/*
 * Declares the ad manager: requests, fetches and show calls that answer asynchronously through the
 * nested listener interfaces rather than by return value. ObjectListener delivers a UserInfo with
 * a redirect URL, ListListener a list of RewardItemInfo, StringListener a string result, and
 * ResultListener, installed via registerResultListener, receives a placement with its verify
 * result. AdSdk.getAdManager returns the instance.
 */
package ads.callbacks;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ads.config.model.RewardItemInfo;
import ads.config.model.UserInfo;

public interface AdManager {
    void registerResultListener(ResultListener listener);

    void requestAd(ObjectListener callback);

    /**
     * Returns its UserInfo directly, unlike the fetch and show methods, which answer only through
     * listeners.
     */
    UserInfo getAdSession();

    void logout();

    void fetchAd(String placementId, ObjectListener callback);

    void setCustomData(String key, String value);

    void fetchAdList(int count, boolean useCache, ListListener callback);

    void fetchAdWithParams(String placement, JSONObject extras, ObjectListener callback);

    void showSplashAd(String placement, int timeout, String channel, StringListener callback);

    void showInterstitial(String placement, int timeout, String rate, StringListener callback);

    void showRewardedAd(String placement, int timeout, String rate, StringListener callback);

    void showNativeAd(String placement, int timeout, String rate, StringListener callback);

    void openDebugPanel(Activity activity, String placement);

    interface StringListener {
        void onSuccess(String url);

        void onError(String error);
    }

    interface ListListener {
        void onSuccess(List<RewardItemInfo> dataList);

        void onFailure(String errorMsg);
    }

    interface ResultListener {
        void onResult(String placement, String verifyResult);
    }

    interface ObjectListener {
        void onSuccess(UserInfo userInfo, String redirectUrl);

        void onError(String error);
    }
}
