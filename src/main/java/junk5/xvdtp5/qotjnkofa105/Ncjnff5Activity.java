/*
 * Displays one layout as an activity; its static helpers return fixed ints or do nothing, and
 * onCreate calls getChannelId before setting the content view.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncjnff5Activity extends Activity {

    /**
     * Empty body: no quiet window is applied for any arguments.
     */
    public static void applyQuietWindow(double userId, float params, float activityId, double timestamp) {

    }

    public static int getQuietHours(long duration) {

        return -282440344;
    }

    public static int getChannelId(String name) {

        return 1579389931;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is the same for any name and is discarded.
        getChannelId("aqonxaym");
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_ncjnff5);
    }
}
