/*
 * Forwards interstitial load and show requests to RewardPopupAdActivity by starting it with an
 * explicit intent whose extras carry the position or group id. Neither method keeps state between
 * calls. The static helpers return fixed values whatever their arguments, and callers discard
 * those results, so they do not affect the intent.
 */
package ads.express;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.callbacks.InterstitialLoader;
import codec.StringCodec;
import ad.popup.reward.RewardPopupAdActivity;

public class ActivityNavigator implements InterstitialLoader {

    public ActivityNavigator(){}

    /**
     * Puts posId and a boolean true into a Bundle under decoded keys, attaches it to the intent
     * and starts the activity from the caller's Activity, so a finishing or null activity cannot
     * launch it.
     */
    @Override
    public void loadAd(Activity activity,String posId,boolean isReward){
        Intent intent = new Intent();
        blankName(0.048687292641409585, 0.58413327F, "", false);
        Bundle data = new Bundle();
        data.putString(StringCodec.decode(new byte[]{}, new byte[]{}),posId);
        data.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}),true);
        intent.putExtras(data);
        constantWeight(true, -6971133293842359621L);
        intent.setClass(activity,RewardPopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showAd(Activity activity,String groupId) {
        Intent intent = new Intent();
        constantWeight(false, -4756120507838057184L);
        Bundle data = new Bundle();
        data.putString(StringCodec.decode(new byte[]{}, new byte[]{}),groupId);
        intent.putExtras(data);
        intent.setClass(activity,RewardPopupAdActivity.class);
        activity.startActivity(intent);
        constantWeight(false, -2077579879259363367L);
    }

    /**
     * Returns a constant and ignores every argument, as do the three helpers below.
     */
    public static double constantRatio(boolean flag, double first, double second, boolean otherFlag) {
        return 0.19597492874858735;
    }

    public static float constantScale(float value) {
        return 0.51412666F;
    }

    public static double constantWeight(boolean flag, long value) {
        return 0.6146054002306928;
    }

    public static String blankName(double first, float second, String text, boolean flag) {
        return "";
    }
}
