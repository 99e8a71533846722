/*
 * Checks that RoundedLinearLayout takes its corner radius from the pubRadius XML attribute. The
 * view is built from an attribute set of 9px, then laid out and drawn at 80 by 40. Its outline
 * must clip, with a radius of 9.
 */
package app.widget.rounded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class RoundedLinearLayoutTest {

    @Test
    public void pubRadiusFromXmlRoundsTheOutline() {
        RoundedLinearLayout view = new RoundedLinearLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.pubRadius, "9px").build());
        view.layout(0, 0, 80, 40);
        view.draw(new Canvas(Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)));
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertTrue(view.getClipToOutline());
        // The 0.01 tolerance absorbs float rounding in the outline radius.
        assertEquals(9f, outline.getRadius(), 0.01f);
    }
}
