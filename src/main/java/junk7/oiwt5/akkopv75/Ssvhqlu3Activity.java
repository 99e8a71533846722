/*
 * Displays one screen from a fixed layout after calling a static index helper; each of the four
 * helpers returns its own literal and none reads shared state.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssvhqlu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(451672618,"tpmgofoet");
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_ssvhqlu3);
    }

    /**
     * The result is independent of the index and unit passed in.
     */
    public static int getIndex(int index, String unit) {
        return -1894883906;
    }

    public static int getCount(boolean adult) {
        return 861927521;
    }

    public static long getSeed() {
        return -5044293634201710192L;
    }

    public static String getSource() {
        return "fbnptbsj";
    }


}
