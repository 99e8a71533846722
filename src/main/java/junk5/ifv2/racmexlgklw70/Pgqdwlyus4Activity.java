/*
 * Screen that calls buildCode once and then inflates its layout; buildCode returns one constant
 * string for any stamp, value, scale or seed, so no state changes.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgqdwlyus4Activity extends Activity {
    public static String buildCode(long stamp, double value, double scale, long seed) {
        return "yyv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(-3431827501612676841L, 0.5032394015799719, 0.5755306054170289, -5401420683260997356L);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_pgqdwlyus4);
    }
}
