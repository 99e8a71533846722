/*
 * Displays one layout as an activity; its static helpers return constants or do nothing, and
 * onCreate calls clearSelection only after the content view is set.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqsolwj5Activity extends Activity {

    public static void clearSelection() {

    }

    /**
     * Returns false for every id and uiHidden value.
     */
    public static boolean isPickable(long id, boolean uiHidden) {

        return false;
    }

    /**
     * Does not combine its two inputs and always returns the same literal.
     */
    public static String joinNames(String packageName, String activityName) {

        return "jmvp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_pqsolwj5);
        clearSelection();
    }
}
