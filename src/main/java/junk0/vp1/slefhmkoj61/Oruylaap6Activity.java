/*
 * Android screen that looks up an index through a static helper during creation and then shows its
 * layout; the lookup returns one fixed int, and clearing the cache does nothing.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oruylaap6Activity extends Activity {
    public static int lookupIndex(float f, float f1, String s) {
        return -1266539801;
    }

    public static void clearCache() {
    }

    public Oruylaap6Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lookupIndex(0.7138866F, 0.14942575F, "hacl");
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_oruylaap6);
    }
}
