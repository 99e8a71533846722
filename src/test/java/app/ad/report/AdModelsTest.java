/*
 * Drives the three ad entry points with one nested JSON answer and checks that each started screen
 * gets a parsed model in its extras. showDialog with kind 1 starts CoinDialogActivity, with kind 2
 * PullDialogActivity, and openRewardPopup starts RewardPopupActivity. Each check pops the next
 * started intent from the activity's shadow, so the three calls and their checks must stay in this
 * order.
 */
package app.ad.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.reward.RewardPopupActivity;
import ads.reward.AdUtils;
import app.ads.dialog.CoinDialogActivity;
import app.ads.dialog.PullDialogActivity;

/**
 * The page's ad answers parsed into the models the dialog screens get. The answers' field names are hidden
 * strings, which the stand-in decoder makes one empty name: each nested object is read from that name.
 */
@RunWith(RobolectricTestRunner.class)
public class AdModelsTest {

    /**
     * Every nested field comes out as the number 5. It is an int in time, number, adType and
     * multipleCount, and the text "5" in adCode.
     */
    private static final String ANSWER = "{\"\":{\"\":5}}";

    @Test
    public void adAnswersReachTheDialogScreensParsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdUtils.createAdLoader().showDialog(activity, 1, ANSWER, null);
        Intent coin = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDialogActivity.class.getName(), coin.getComponent().getClassName());
        AdDetailInfo detail = (AdDetailInfo) coin.getExtras().get("");
        assertEquals(5, detail.adConfig.time);
        assertEquals("5", detail.adConfig.adCode);
        assertEquals(5, detail.textInfo.number);

        AdUtils.createAdLoader().showDialog(activity, 2, ANSWER, null);
        Intent pull = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullDialogActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals(5, ((BannerAdInfo) pull.getExtras().get("")).adConfig.adType);

        AdUtils.openRewardPopup(activity, "page", ANSWER);
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        AdInfo info = (AdInfo) popup.getExtras().get("");
        assertEquals(5, info.topButtonInfo.multipleCount);
        // fromUrl holds the second argument of openRewardPopup, not a value from the answer.
        assertEquals("page", info.fromUrl);
    }
}
