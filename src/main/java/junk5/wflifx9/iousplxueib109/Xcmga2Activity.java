/*
 * Displays one layout as an activity and offers three static helpers that each return a fixed
 * string; onCreate sets the content view and then calls getWeatherIcon.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcmga2Activity extends Activity {

    public static String getForecastSummary() {

        return "yqhagulj";
    }

    public static String getWeatherIcon(long windSpeed, boolean isMetric) {

        return "xucxgrankn";
    }

    /**
     * None of the four parameters is read, so a null oldString is accepted.
     */
    public static String describeWeather(boolean windProgressEnabled, boolean SeekBarChangeDisabled, String oldString, float newString) {

        return "idsfpglix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_xcmga2);
        // Returns the same string for any windSpeed and isMetric, and the result is not kept.
        getWeatherIcon(3130662849762027517L, true);
    }
}
