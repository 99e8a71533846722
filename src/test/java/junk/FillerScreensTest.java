/*
 * Opens every activity declared in the manifest whose class name matches junk, an optional single
 * digit and a dot, and checks that the first child of each one's content view is a FrameLayout. It
 * also counts the screens it opens, so matching entries added or removed make the test fail.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyDeclaredFillerScreenOpensWithItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : declared) {
            // For example junk.A and junk3.B match, but junk12.C does not, since only one optional
            // digit is allowed.
            if (!info.name.matches("junk\\d?\\..*")) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Its layout first (after a sign-in the app floats its feedback button over every screen).
            assertTrue(info.name, content.getChildAt(0) instanceof FrameLayout);
            opened++;
        }
        // The exact count makes any change in the number of matching manifest entries fail the
        // test.
        assertEquals(761, opened);
    }
}
