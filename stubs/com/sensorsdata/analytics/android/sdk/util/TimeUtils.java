// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.util.TimeUtils): time zone offset.
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** Minutes to add to local time to get UTC (UTC+8 gives -480); null if it cannot be read. */
    public static Integer getZoneOffset() {
        try {
            int offsetMs = TimeZone.getDefault().getOffset(System.currentTimeMillis());
            return -offsetMs / (60 * 1000);
        } catch (Exception e) {
            return null;
        }
    }
}
