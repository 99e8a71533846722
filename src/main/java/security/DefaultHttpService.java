package security;

import java.util.Calendar;
import java.util.Locale;

public class DefaultHttpService {

    /** A count of seconds as "HH:mm:ss" (hours may pass 24). */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** The start (00:00 local time) of tomorrow, in epoch milliseconds. */
    public static long getNextDayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
