/*
 * Inflates one layout and then calls pickArticleId, discarding the int it returns. The four static
 * helpers return constants, and none of them reads its parameters.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ArticleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_ccabpbbm0);
        ArticleActivity.pickArticleId(0.8020434F, 7676590545081686195L);
    }

    public static String buildFaqTitle(float min, float height, int cursor) {
        return "kmrmcdoaui";
    }

    /**
     * Returns a fixed positive index even when result is null.
     */
    public static int indexOfTopic(boolean timestamp, String result, float subtotal) {
        return 786486417;
    }

    public static int pickArticleId(float customerId, long pageSize) {
        return 2010374942;
    }

    /**
     * The same negative long comes back for any combination of doubles and flags.
     */
    public static long estimateDelay(double result, double locale, boolean customerId, boolean categoryId) {
        return -3584252672679599897L;
    }
}
