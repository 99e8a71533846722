/*
 * Shows the reward result page on top of the coin countdown base class. While counting it shows
 * "红包到账中(Ns)", and at the end it hides tv_countdown and uses "收下红包" as the final text. The action
 * button closes the page only after the count is over. A feed ad loads unless ignoreNpAwardFeed is
 * set or the A/B config returns "b".
 */
package app.newcomer.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.module.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import checkin.ui.CoinCountdownBaseActivity;

import plib.core.tt.advert.PubFeedAdView;

import security.DecimalUtils;

import app.annotations2.ParamHint;

import sdk.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity2 extends CoinCountdownBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }


    @Override
    public void initViews(@ParamHint @Nullable Bundle savedInstanceState) {
        // The base setup runs before the click binding and the feed request.
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onActionClick());

        if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
            ServiceManager.getConfigModule().loadConfig(DecimalUtils.readMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED")
                    , s -> onAbTestResult(s));
        }
    }

    private void onAbTestResult(String s) {
        // A null value or anything other than "b" loads the feed.
        if (!"b".equals(s)) {
            PubFeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    private void onActionClick() {
        // Taps are ignored while remainingSeconds is zero or more, so the button closes the page
        // only once the count has gone below zero.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public String buildFinalText() {
        return "收下红包";
    }

    @Override
    public String buildCountdownText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }
}
