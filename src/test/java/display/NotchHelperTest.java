/*
 * Builds a plain Robolectric activity and checks that NotchHelper's shared instance reports no
 * cutout for its window. It also checks that the cutout height for that window is zero.
 */
package display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotchHelperTest {

    @Test
    public void plainDeviceOnSdk35HasNoCutout() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();

        // SDK 35 takes the DisplayCutout branch; a plain window reports no cutout.
        assertFalse(NotchHelper.getInstance().hasCutoutFor(window));
        assertEquals(0, NotchHelper.getInstance().getCutoutHeight(window));
    }
}
