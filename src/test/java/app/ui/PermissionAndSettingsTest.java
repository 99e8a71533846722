/*
 * Drives the permission list screen and the settings screen through Robolectric activity setup,
 * checking what they show and where clicks lead. The permission rows come from a static list set
 * on PermissionActivity, so that list must be set before the activity is built. Both tests end by
 * clicking the back icon and expecting the activity to finish.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.checkin.model.TitleDesc;
import com.sdk.app.R;

/** The two screens the settings page opens: the permission list and the app settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionAndSettingsTest {

    @Test
    public void permissionListShowsItsRowsAndOpensTheAppDetails() {
        // Set before the activity is built so that the screen shows exactly these two rows, in
        // this order.
        PermissionActivity.setPermissionItems(Arrays.asList(new TitleDesc("存储权限", "缓存视频"), new TitleDesc("电话权限", "设备标识")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The RecyclerView is measured and laid out by hand so that it creates its row views;
        // without this, getChildCount would find no rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("电话权限", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Clicking the first row is expected to open the system app-details settings page.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowsTheVersionAndGoesBack() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // The expected text is built from the package's own versionName with a v in front, so it
        // follows whatever version the test build carries.
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("v" + versionName, ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
