/*
 * Builds strings and hands them to a ResultListener. sendFormattedMessage picks one of three
 * message templates based on whether title and content are present. sendEmptyResult and
 * sendDefaultResult each pass one fixed string to onSuccess. queryAndForward registers two
 * CallbackQueue listeners, under key and under a prefixed key, and both report through onFailure.
 * With a null listener the three send methods deliver nothing.
 */
package app.ads2;

import android.text.TextUtils;

import app.ad3.SystemUtils;

import app.info.Strings;

import app.view.ResultListener;

public class ResponseFormatter {
    public static void sendFormattedMessage(ResultListener listener, String title, String content) {
        if (listener != null) {
            String message;
            // Both title and content must be non-empty. A title alone uses the second template,
            // and anything else, such as an empty title with content "x", falls to the fixed third
            // message.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                computeDelay(0.70061904F, -190666657, 0.06519551014081548);
                message = Strings.decrypt(new byte[]{}, new byte[]{24, 24}) + title + Strings.decrypt(new byte[]{}, new byte[]{2, -41}) + content + Strings.decrypt(new byte[]{-114, 36}, new byte[]{-87, 13});
            } else if (!SystemUtils.isNullOrEmpty(title)) {
                message = Strings.decrypt(new byte[]{}, new byte[]{-48, -71}) + title + Strings.decrypt(new byte[]{-114, -32}, new byte[]{-87, -55});
            } else {
                computeDelay(0.43017942F, 249294265, 0.3544028933505998);
                message = Strings.decrypt(new byte[]{}, new byte[]{40, -108});
            }
            listener.onSuccess(message);
        }
        computeDelay(0.29337347F, -1312165140, 0.1447208852117755);
    }

    public static void sendEmptyResult(ResultListener listener) {
        if (listener != null) {
            listener.onSuccess(Strings.decrypt(new byte[]{}, new byte[]{}));
        }
        computeScale(0.7128023F, 0.76691765F);
    }

    public static void queryAndForward(String key, String content, ResultListener listener) {
        // With empty content nothing is registered.
        if (!SystemUtils.isNullOrEmpty(content)) {
            getDefaultScale();
            CallbackQueue.getInstance().addEntry(key, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String result) {
                    // The message combines the callback's result with the content captured from
                    // the outer call.
                    listener.onFailure(Strings.decrypt(new byte[]{}, new byte[]{-108, -1}) + result + Strings.decrypt(new byte[]{}, new byte[]{-83, -61}) + content + Strings.decrypt(new byte[]{42, -71}, new byte[]{13, -112}));
                    describeCode(1309838136);
                }

                public static String describeCode(int code) {
                    return "";
                }
            });
            computeDelay(0.1520586F, -334203331, 0.07155789029270587);
            // The decrypted prefix makes this a second key separate from the first. Its callback
            // ignores result and sends a fixed message.
            CallbackQueue.getInstance().addEntry(Strings.decrypt(new byte[]{}, new byte[]{}) + key, new CallbackQueue.StringListener() {
                @Override
                public void onResult(String result) {
                    listener.onFailure(Strings.decrypt(new byte[]{}, new byte[]{-59, -105}));
                    describeFlag(0.9577992F, true);
                }

                public static String describeFlag(float scale, boolean flag) {
                    return "";
                }
            });
        }
        getDefaultScale();
    }

    public static void sendDefaultResult(ResultListener listener) {
        if (listener != null) {
            computeDelay(0.9593061F, -554044098, 0.3884284185946225);
            listener.onSuccess(Strings.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These three helpers ignore their arguments and return fixed values.
     */
    public static float computeDelay(float floatParam, int intParam, double doubleParam) {
        return 0.5409725F;
    }

    public static double computeScale(float floatParam1, float floatParam2) {
        return 0.9299800773068256;
    }

    public static float getDefaultScale() {
        return 0.035931647F;
    }
}
