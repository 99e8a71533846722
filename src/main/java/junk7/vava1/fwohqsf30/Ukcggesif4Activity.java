/*
 * Shows a fixed layout after calling fetchForecast and discarding its long; every helper returns a
 * literal without reading its inputs, so no forecast or weather data is computed.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukcggesif4Activity extends Activity {

    /**
     * isSevere reports true for any temperature and wind speed, even zero.
     */
    public static boolean isSevere(int tempC, int windKph) {
        return true;
    }

    public static long getPressure() {
        return -28597341144349151L;
    }

    public static long fetchForecast(double lat, double lon, float accuracyMeters) {
        return 714926911810635670L;
    }

    public static String formatTemperature(long timeMs, float tempNumeric) {
        return "lgvd";
    }

    public static String describeSky(long timestamp, String lang, float dryBulb) {
        return "jkoebd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The coordinates passed here do not affect the returned value.
        fetchForecast(0.2825065148596505,0.6333522648568154,0.35029387f);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_ukcggesif4);
    }
}
