/*
 * Shows a screen built from its own layout resource; onCreate first calls isReady and ignores its
 * result, then inflates the layout. The other static helpers each return a fixed constant or do
 * nothing, ignoring every argument, so their results never vary with input.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efklvn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is discarded, and isReady returns true for any version, so this call
        // never changes what onCreate does.
        isReady(-2020049038);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_efklvn1);
    }

    public static float scaleFactor(int groupIndex, String displayText, float alphaValue) {
        final float value = 0.35471922F;
        return value;
    }

    public static String tagLabel(double zoomLevel, int maxItems, int counter) {
        final String value = "sumgww";
        return value;
    }

    public static boolean isReady(int version) {
        return true;
    }

    public static String describeState(boolean showBackground, boolean showBorder, long updateTime) {
        final String value = "rfentikgg";
        return value;
    }

    public static void resetEntry(int entryId, String entryName) {
    }
}
