/*
 * Default full-screen video ad listener for subclasses to extend. Only onError writes output, one
 * error log line; the other callbacks call getConstantScale, which returns one fixed value
 * whatever its arguments.
 */
package ad.video.adapter;

import android.util.Log;

import ads.callbacks.FullScreenAdLoader;

public abstract class VideoAdAdapter implements FullScreenAdLoader.FullScreenAdListener {
    private final String TAG = "PubVideoAdAdapter";

    public VideoAdAdapter() {
        getConstantScale("ylcvkss", 638700451, 0.48671037F);
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onSkippedVideo() {
        getConstantScale("mtpoj", 1086825380, 0.50893205F);
    }

    @Override
    public void onAdClose(String time) {
        String.format("onAdClose:[codeId=%s]", time);
        getConstantScale("kardeevkd", -1341887531, 0.15494871F);
    }

    @Override
    public void onError(int i, String s) {
        // Logged under the shared PubVideoAdAdapter tag, with the code first and the message
        // second.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", i, s));
        getConstantScale("nldn", 238035676, 0.9848242F);
    }

    @Override
    public void onAdVideoBarClick() {
        getConstantScale("thfsbxr", -168938017, 0.5130706F);
    }

    /**
     * Ignores code, seed and scaleA; every call returns the same float.
     */
    public static float getConstantScale(String code, int seed, float scaleA) {
        return 0.13683707F;
    }
}
