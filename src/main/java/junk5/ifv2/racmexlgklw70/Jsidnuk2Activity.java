/*
 * Screen that calls applyFlags with fixed values and then inflates its layout; applyFlags has an
 * empty body, so no flag, alpha or scale is applied.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsidnuk2Activity extends Activity {
    public static void applyFlags(boolean enabled, boolean visible, float alpha, float scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, true, 0.57349575F, 0.23379737F);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_jsidnuk2);
    }
}
