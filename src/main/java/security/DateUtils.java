package security;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Today's date (now) in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
