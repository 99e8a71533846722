/*
 * Runs one auth dialog session at a time. show drops the old key, registers a listener in
 * CallbackQueue under the MD5 hex of a fresh random key, then passes the raw key to
 * AdUtils.requestAuth. Results that arrive under that hashed key go to the DialogListener as
 * either a close or a confirm. dismiss unregisters the entry and clears the key, the hash and the
 * listener.
 */
package ads.express;

import android.app.Activity;

import java.util.Random;

import ads.callbacks.DialogHandler;
import ads.reward.AdUtils;
import app.ad3.ReportPayloadBuilder;
import app.ad3.SystemUtils;
import app.ads2.CallbackQueue;
import app.info.Strings;

public class AdSessionHelper implements DialogHandler {

    private DialogListener listener;

    /**
     * Raw session key, created lazily by getOrCreateKey as 10 random characters and handed to
     * requestAuth and onConfirm.
     */
    private String key;

    /**
     * MD5 hex of key, cached. resetKey and clearSession null it together with key, so it is always
     * derived from the current key.
     */
    private String encodedKey;

    private String getOrCreateKey() {
        if (this.key == null) {
            this.key = generateRandomString(10);
        }
        return this.key;
    }

    private void subscribeListener(DialogListener listener) {
        this.listener = listener;
        // 以编码后的 key 订阅结果回调
        CallbackQueue.getInstance().addEntry(getEncodedKey(), new CallbackQueue.StringListener() {
            @Override
            public void onResult(String result) {
                if (!SystemUtils.isNullOrEmpty(result)) {
                    // Null or empty results are ignored. A result equal to either of the two
                    // decoded constants closes the dialog; any other text is passed on as a
                    // confirmation together with the raw key.
                    if (result.equals(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{})) || result.equals(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (AdSessionHelper.this.listener != null) {
                            AdSessionHelper.this.listener.onDialogClose();
                        }
                    } else {
                        if (AdSessionHelper.this.listener != null) {
                            AdSessionHelper.this.listener.onConfirm(key, result);

                        }
                    }
                }
            }
        });
    }

    private void clearSession() {
        if (getEncodedKey() != null) {
            CallbackQueue.getInstance().removeEntry(getEncodedKey());
        }
        this.key = null;
        this.encodedKey = null;
        this.listener = null;
    }

    private void resetKey() {
        this.key = null;
        this.encodedKey = null;
    }

    @Override
    public void dismiss() {
      clearSession();

    }

    @Override
    public void show(Activity activity, int type,String verifyInfo, DialogListener listener) {
       // The key must be cleared before subscribing, because subscribeListener hashes whatever key
       // exists; without this a new session would reuse the previous key.
       resetKey();
       subscribeListener(listener);
       AdUtils.requestAuth(type,getOrCreateKey(), activity,verifyInfo);

    }

    public String generateRandomString(int length) {
        String base = Strings.CryptoUtil.decode(new byte[]{}, new byte[]{93, 2});
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each of the length characters is drawn independently and uniformly from the decoded
            // alphabet, so length 10 gives 10 separate picks.
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public String getEncodedKey() {
        if (this.encodedKey == null) {
            this.encodedKey = ReportPayloadBuilder.md5Hex(getOrCreateKey());
        }
        return this.encodedKey;
    }
}
