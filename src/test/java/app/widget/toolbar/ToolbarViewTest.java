/*
 * Checks that ToolbarView takes the standard android:text attribute from XML as its title: the
 * view is built from an attribute set holding Settings, and the title TextView must read it back.
 */
package app.widget.toolbar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void textFromXmlBecomesTheTitle() {
        ToolbarView view = new ToolbarView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Settings").build());
        assertEquals("Settings", view.getTitleTv().getText().toString());
    }
}
