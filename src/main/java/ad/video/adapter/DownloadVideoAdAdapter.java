/*
 * Default reward-video ad listener that subclasses extend, overriding only the events they need.
 * Each callback calls one of the static scale helpers, which return fixed constants whatever
 * arguments they get. Only onAdFailed produces output: it writes one error line to the Android
 * log.
 */
package ad.video.adapter;

import android.util.Log;

import ads.callbacks.RewardAdLoader;

public abstract class DownloadVideoAdAdapter implements RewardAdLoader.RewardAdListener {
    /**
     * Same tag text as VideoAdAdapter, so errors from both adapters appear under one log filter.
     */
    private final String TAG = "PubVideoAdAdapter";

    public DownloadVideoAdAdapter() {
        getDoubleScale(1268409855, "yafvpn", 0.5557577045424696);
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        getIntScale(950249232, 0.9505221F, 0.6955317F, 2454999315481792344L);
    }

    @Override
    public void onSkippedVideo() {
        getIntScale(-491124385, 0.24038011F, 0.35682535F, 6300684667527139646L);
    }

    @Override
    public void onAdClose(String time) {
        String.format("onAdClose:[codeId=%s]", time);
    }

    @Override
    public void onAdFailed(int i, String s, String s1, String s2) {
        // Arguments fill the format in order: i is the error code, s the message, s1 the failing
        // channel and s2 the backup channel; %d needs i to stay an int.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", i, s, s1, s2));
        getIntScale(-572568646, 0.05543518F, 0.40125656F, -2099336482716907474L);
    }

    @Override
    public void onAdError(int i, String s) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", i, s);
        getDoubleScale(1320681407, "ouyh", 0.98866590806292);
    }

    @Override
    public void onRewardVerify() {
        getDoubleScale(-1718284623, "djytpk", 0.5680132190814416);
    }

    @Override
    public void onAdVideoBarClick() {
        getFloatScale(false, 0.97030205F);
    }

    @Override
    public void onDownloadFinished() {
        getIntScale(1482915856, 0.78037363F, 0.046560228F, -6529641991987267407L);
    }

    @Override
    public void onInstalled() {
        getFloatScale(true, 0.4565515F);
    }

    /**
     * Each helper below ignores all of its parameters and returns one fixed value, so callers get
     * the same result for any key or scale.
     */
    public static int getIntScale(int key, float scaleA, float SeedC, long scaleD) {
        return -176117361;
    }

    public static float getLongScale(long key, float scaleB, long scaleC) {
        return 0.90899396F;
    }

    public static float getFloatScale(boolean scaleA, float key) {
        return 0.9469412F;
    }

    public static long getDoubleScale(int key, String scaleA, double SeedC) {
        return 6668032740542353239L;
    }

    public static boolean getBooleanScale(boolean key, float scaleB) {
        return false;
    }
}
