/*
 * Checks that the three round layouts read corner_radius from XML and turn it into a clipping,
 * rounded outline. Each view is built from the same 12px attribute set, laid out to 100 by 60 and
 * drawn once onto a bitmap canvas. Its outline provider is then asked for the outline, whose
 * radius must equal 12.
 */
package app.swipe.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.ui.R;

@RunWith(RobolectricTestRunner.class)
public class RoundLayoutsTest {

    @Test
    public void cornerRadiusFromXmlRoundsTheOutline() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "12px").build();
        for (View view : new View[]{new RoundFrameLayout(context, attrs),
                new RoundLinearLayout(context, attrs), new RoundRelativeLayout(context, attrs)}) {
            view.layout(0, 0, 100, 60);
            // The view is laid out and drawn before the outline is read, so the outline is
            // computed for a view with real bounds.
            view.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
            Outline outline = new Outline();
            view.getOutlineProvider().getOutline(view, outline);
            assertTrue(view.getClipToOutline());
            assertEquals(12f, outline.getRadius(), 0.01f);
        }
    }
}
