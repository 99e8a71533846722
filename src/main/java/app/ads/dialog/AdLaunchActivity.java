/*
 * Shows a mediated banner ad and closes itself once the ad run ends. onCreate loads four ad
 * parameters, from the saved state when the activity is recreated and otherwise from the launching
 * Intent, then calls showAd. showAd builds an AdRequest and asks the AdSdk factory for a
 * BannerAdLoader. The activity finishes when no loader comes back, or when the listener reports an
 * error, a click or a dismissal. onSaveInstanceState writes the same four fields, so a recreated
 * activity asks for the same ad.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sdk.core.R;
import ads.config.model.AdRequest;

import ads.callbacks.AdSdk;
import ads.callbacks.BannerAdLoader;

import app.info.CryptoUtil;

public class AdLaunchActivity extends Activity {

    /**
     * These are the request parameters copied into the AdRequest. They are kept in fields so
     * onSaveInstanceState can persist them.
     */
    private int interactionType;
    private String adCode;
    private String taskId;

    private String actionId;

    /**
     * 展示广告
     */
    private void showAd() {
        AdRequest bannerAdInfo = new AdRequest.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        BannerAdLoader bannerAd = AdSdk.getAdFactory().createMediation(bannerAdInfo, this);
        // A null loader means there is nothing to show for this request, so the activity finishes
        // at once.
        if (bannerAd == null) {
            finish();
            return;
        }
        BannerAdLoader.BannerAdListener bannerAdListener = new BannerAdLoader.BannerAdListener() {
            // Showing the ad leaves the activity open; only the three callbacks below call
            // finish().
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }
        };
        bannerAd.showBanner(null, bannerAdListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system recreated the activity. The values saved in
        // onSaveInstanceState then take priority over the original Intent.
        if (savedInstanceState != null) {
            interactionType = savedInstanceState.getInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            // interactionType defaults to 1 when the Intent lacks that extra; the string extras
            // are null when absent.
            interactionType = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The fields are written in the same order onCreate reads them back, so the restored
        // request matches the one first shown.
        outState.putInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}
