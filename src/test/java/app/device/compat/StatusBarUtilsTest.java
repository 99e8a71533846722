/*
 * Checks StatusBarUtils against the window of a running Robolectric activity.
 * setTranslucentStatusBar must clear FLAG_FULLSCREEN, set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with a
 * transparent status bar, and report one WindowInfo to its listener. Both setTranslucentStatusBar
 * and setDarkStatusBar are expected to add SYSTEM_UI_FLAG_HIDE_NAVIGATION only while the
 * NotchHelper singleton is disabled, so within each test the setEnabled(false) call has to come
 * before the call it affects, and the getInstance() call before the checks that expect it on
 * again.
 */
package app.device.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import display.NotchHelper;
import screen.WindowInfo;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    /**
     * setup runs the activity through create, start and resume so that its window and decor view
     * exist; the method returns only that window.
     */
    private static Window newWindow() {
        return Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void translucentStatusBarClearsFullscreenAndReportsWindowInfo() {
        Window window = newWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        List<WindowInfo> reported = new ArrayList<>();

        // reported::add collects every WindowInfo passed back, so the size check below shows that
        // the listener ran exactly once.
        StatusBarUtils.setTranslucentStatusBar(window, reported::add);

        int flags = window.getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertEquals(1, reported.size());
        assertNotNull(reported.get(0));

        // with NotchHelper off it also hides the navigation, keeping the layout flags
        NotchHelper.getInstance().setEnabled(false);
        StatusBarUtils.setTranslucentStatusBar(window, null);
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Masking with the three flags keeps only those bits, so other visibility bits on the
        // decor view do not affect the comparison.
        assertEquals(layout, window.getDecorView().getSystemUiVisibility() & layout);
    }

    @Test
    public void immersiveModeHidesNavigationOnlyWhileNotchHelperIsDisabled() {
        Window window = newWindow();
        int hideNavigation = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        NotchHelper.getInstance().setEnabled(false);
        StatusBarUtils.setDarkStatusBar(window, false);
        assertTrue((window.getDecorView().getSystemUiVisibility() & hideNavigation) != 0);

        // getInstance() switches it back on.
        NotchHelper.getInstance();
        StatusBarUtils.setDarkStatusBar(window, false);
        int visibility = window.getDecorView().getSystemUiVisibility();
        assertEquals(0, visibility & hideNavigation);
        assertTrue((visibility & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
