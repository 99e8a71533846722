/*
 * Displays one screen from a fixed layout after calling a static description getter; the four
 * helpers return literals and share no fields.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmqln4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_kmqln4);
    }

    public static boolean isSynced(long start, boolean count, int space, int limit) {
        return false;
    }

    public static int getLevel(float angle, boolean angleDouble, long limit, int radius) {
        return 1961067093;
    }

    public static String getDescription() {
        String description = "ululhkcxye";
        return description;
    }

    /**
     * The local literal is copied to tag and returned unchanged, so the result never includes
     * prefix or suffix and does not vary with keyBuilder or the flag.
     */
    public static String buildKey(String prefix, long keyBuilder, String suffix, boolean keyBuilderBoolean) {
        String key = "rydebg";

        String tag = key;

        return tag;
    }


}
