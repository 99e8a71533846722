package ads.reward;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ad3.ActivityRouter;
import app.ad3.SystemUtils;
import app.info.CryptoUtil;

public class JsBridge {

    private WeakReference<Activity> mActivityRef;

    public JsBridge(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        record(0.4783154F, -7185602821260410913L);
    }

    public interface StringCallback {
        void callback(String jsVariable);
    }

    public interface ActionCallback {
        void success();

        void fail();
    }

    public void dispatch(String action, JSONObject data, final StringCallback jsCallback) {
        if (SystemUtils.isNullOrEmpty(action)) {
            record(0.4765517F, 4977426039460764888L);
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (mActivityRef == null || mActivityRef.get() == null) {
            describe(0.3637902F);
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[0], new byte[]{4, 70}));
        }
        compare(0.04535073F, 0.7047542F);

        if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            ActivityRouter.saveValue(mActivityRef.get(), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])));
        } else if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            jsCallback.callback(ActivityRouter.readStoredValue(mActivityRef.get(), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0]))));
        } else {
            score(0.36097911388060766, "lcuwoger", 0.36078735556812036, -3749482290340011621L);
            if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                jsCallback.callback(ActivityRouter.resolveUrl(data.optString(CryptoUtil.decrypt(new byte[0], new byte[0]))));
            } else if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                jsCallback.callback(ActivityRouter.getFallbackUrl());
            } else {
                compare(0.4523062F, 0.4731236F);
                if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    jsCallback.callback(ActivityRouter.getModelId());
                } else if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    ActivityRouter.logEvent(data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])));
                } else if (action.equals(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    ActivityRouter.openWebView(mActivityRef.get(), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])), data.optString(CryptoUtil.decrypt(new byte[0], new byte[0])));
                }
            }
        }
        record(0.051601052F, 3184211080733077166L);
    }

    public static int compare(float first, float second) {
        return -235164926;
    }

    public static void hold(float value) {}

    public static void record(float value, long stamp) {}

    public static String describe(float value) {
        return "";
    }

    public static int score(double first, String label, double second, long stamp) {
        return 200137636;
    }
}
