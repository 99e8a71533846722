/*
 * Calls three AdUtils openers on one Robolectric activity and, for each, checks the Activity class
 * in the Intent that the shadow recorded and a value among its extras. Extras are read by value
 * through extras, since the tests never name their keys.
 */
package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.reward.RewardPopupActivity;
import app.ad.report.AdInfo;
import app.ad.report.BannerAdInfo;
import app.ads.dialog.AdLaunchActivity;
import app.ads.dialog.PullDialogActivity;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void openersStartTheirScreensWithTheirExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdUtils.openLaunchPage(activity, 1, "code9");
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdLaunchActivity.class.getName(), launch.getComponent().getClassName());
        // The code passed in must appear among the launch Intent's extra values.
        assertTrue(extras(launch).contains("code9"));

        AdUtils.openRewardPopup(activity, "https://from.page/", "{}");
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("https://from.page/", ((AdInfo) extras(popup).get(0)).fromUrl);

        // Type 2 with a null listener opens the pull dialog; its first extra value must be a
        // BannerAdInfo.
        AdUtils.createAdLoader().showDialog(activity, 2, "{}", null);
        Intent pull = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullDialogActivity.class.getName(), pull.getComponent().getClassName());
        assertTrue(extras(pull).get(0) instanceof BannerAdInfo);
    }

    /**
     * Collects every extra value in the bundle's key order; get(0) above reads whichever value
     * that order puts first.
     */
    private static List<Object> extras(Intent intent) {
        Bundle bundle = intent.getExtras();
        List<Object> values = new ArrayList<>();
        for (String key : bundle.keySet()) {
            values.add(bundle.get(key));
        }
        return values;
    }
}
