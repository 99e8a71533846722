/*
 * Checks the screens that the dialog loader from AdUtils and the reward manager start, reading
 * each Intent from the activity's Robolectric shadow instead of launching it, and checks which
 * callback a dialog without its ad config gives; none of these tests needs the AppServer.
 */
package ads.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.popup.reward.RewardPopupAdActivity;
import ads.callbacks.AdSdk;
import ads.callbacks.DialogAdLoader;
import ads.reward.AdUtils;
import app.ad.report.AdDetailInfo;
import app.ads.dialog.CoinDialogActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogAdsTest {

    @Test
    public void rewardDialogOpensTheCoinDialogWithItsDetails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 with an empty JSON info; the listener stays silent because only the started
        // Intent is checked.
        AdUtils.createAdLoader().showDialog(activity, 1, "{}", new DialogAdLoader.DialogAdListener() {
            public void onDialogClick(String buttonName) { }
            public void onDialogClose() { }
        });
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDialogActivity.class.getName(), started.getComponent().getClassName());
        // the extra's key is a hidden string (empty here)
        assertTrue(started.getSerializableExtra("") instanceof AdDetailInfo);
    }

    /** A dialog whose info lacks its ad config (type 1, 2), or a type 2 without info, ends the flow for its caller at once. */
    @Test
    public void dialogWithoutItsAdConfigTellsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.List<String> heard = new java.util.ArrayList<>();
        // Each row is a dialog type and its info string, run in this order.
        for (Object[] dialog : new Object[][]{{1, "{}"}, {2, "{}"}, {2, ""}}) {
            AdUtils.createAdLoader().showDialog(activity, (Integer) dialog[0], (String) dialog[1], new DialogAdLoader.DialogAdListener() {
                public void onDialogClick(String buttonName) { heard.add("click " + dialog[0]); }
                public void onDialogClose() { heard.add("close " + dialog[0]); }
            });
        }
        // Each of the three dialogs answers with one click and no close, with nothing awaited
        // between the calls and this check.
        assertEquals("[click 1, click 2, click 2]", heard.toString());
    }

    @Test
    public void rewardPopupStarterOpensThePopupActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The group id given here must come back as the popup Intent's string extra.
        AdSdk.getRewardManager().showAd(activity, "group_7");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardPopupAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("group_7", started.getStringExtra("")); // key: a hidden string (empty here)
    }
}
