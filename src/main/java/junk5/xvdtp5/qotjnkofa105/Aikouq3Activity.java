/*
 * Displays one layout as an activity; onCreate only sets the content view and calls none of the
 * static helpers, which either do nothing or return constants regardless of input.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aikouq3Activity extends Activity {

    /**
     * Empty body: nothing is saved, whatever the arguments.
     */
    public static void saveProfile(String avatarUrl, boolean webFirst, float opacity, double duration) {

    }

    /**
     * Returns a fixed negative long and does not read the ratings or gold passed in.
     */
    public static long computeScore(double currentRating, long childRating, double gold) {

        return -7737099629986644982L;
    }

    public static void updateAvatar(String avatarUrl, long delay, int transitionStyle) {

    }

    public static String getDisplayName(int value, String name) {

        return "frxxsthghx";
    }

    /**
     * Returns the same literal for any age, userId, composite and gold.
     */
    public static String buildProfileTag(int age, long userId, boolean composite, long gold) {

        return "lfhhabwbqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_aikouq3);
    }
}
