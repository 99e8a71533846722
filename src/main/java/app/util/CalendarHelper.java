/*
 * Reads, adds and deletes device calendar events through the CalendarContract provider, matching
 * events by location and the default time-zone ID. Every public event method first calls
 * ensureCalendar, which returns the first calendar's id and, when none exists, inserts one as a
 * sync adapter before querying again. addEvent checks hasEvents for an identical event before
 * inserting one with a zero-minute alert reminder, and deleteEventsAtLocation removes matching
 * events together with their reminders.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Returns true when at least one event lies wholly inside [min, max], has exactly this
     * location and uses the current default time zone. The calendar id only gates the call,
     * because the query does not filter by calendar, so matching events from any calendar count.
     */
    public static boolean hasEventInRange(Context context,
                                          long min,
                                          long max,
                                          String location) {
        if (context == null) {
            return false;
        }
        int id = ensureCalendar(context);
        if (id < 0) {
            return false;
        }
        String selection = "(dtstart >= ?) AND (dtend <= ?)"
                + " AND (eventLocation = ?)"
                + " AND (eventTimezone = ?)";
        String[] selectionArgs = {String.valueOf(min),
                String.valueOf(max),
                location,
                TimeZone.getDefault().getID()};

        return hasEvents(context, selection, selectionArgs);
    }

    /**
     * Inserts a visible calendar with owner access for the account constants and returns its new
     * row id, or -1 when the provider returns no URI. CalendarContract requires a sync-adapter
     * caller to pass the sync-adapter flag and the account name and type as URI query parameters
     * in order to write the Calendars table.
     */
    private static long createCalendar(Context context) {
        long id = -1;
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;

        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, values);
        id = result == null ? -1 : ContentUris.parseId(result);

        return id;
    }

    /**
     * Returns the _id of the first row of an unfiltered and unsorted Calendars query, so the
     * result may be any calendar on the device. A null or empty cursor gives -1, and so does any
     * exception, such as a SecurityException when permission is missing; the finally block closes
     * the cursor on every path.
     */
    private static int getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null,
                null);

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes every event whose location and time zone match, then deletes the reminders whose
     * event_id equals each deleted event. Returns true even when nothing matched. Returns false
     * when there is no calendar or when any step throws, including a null cursor failing at
     * moveToNext. Deletions made before a failure are not undone.
     */
    public static boolean deleteEventsAtLocation(Context context,
                                                 String location) {
        if (context == null) {
            return false;
        }
        if (ensureCalendar(context) < 0) {
            return false;
        }
        String[] eventArgs = {location, TimeZone.getDefault().getID()};
        ContentResolver resolver = context.getContentResolver();
        try {
            try (Cursor cursor =
                         resolver.query(CalendarContract.Events.CONTENT_URI,
                                 null,
                                 "(eventLocation = ?) AND (eventTimezone = ?)",
                                 eventArgs,
                                 null)) {
                while (cursor.moveToNext()) {
                    String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));

                    eventArgs = new String[]{
                            eventId};

                    resolver.delete(CalendarContract.Events.CONTENT_URI,
                            "(_id = ?)", eventArgs);

                    resolver.delete(CalendarContract.Reminders.CONTENT_URI,
                            "(event_id = ?)", eventArgs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Creates a calendar only when the lookup finds none, then queries again instead of narrowing
     * the returned long id. -1 means both the lookup and the creation failed.
     */
    private static int ensureCalendar(Context context) {
        int id = CalendarHelper.getCalendarId(context);
        if (id >= 0) {
            return id;
        }
        long idLong = createCalendar(context);
        if (idLong >= 0) {
            id = getCalendarId(context);
            return id;
        }
        return -1;
    }

    /**
     * Returns true when the event with its reminder is stored or an identical event already
     * exists. An empty title or description does nothing and returns false.
     */
    public static boolean addEvent(
            Context context,
            String title,
            String description,
            long startTime,
            long endTime,
            String location
    ) {
        if (context == null || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(description)) {
            return false;
        }
        int id = ensureCalendar(context);
        if (id < 0) {
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();

        // A zero start means now, and a zero end means 59 minutes after the start. For example, a
        // start of 1,000,000 with an end of 0 gives an end of 1,000,000 + 60 × 59 × 1000 =
        // 4,540,000.
        if (startTime == 0) {
            Calendar calendar = Calendar.getInstance();
            startTime = calendar.getTimeInMillis();
        }
        if (endTime == 0) {
            endTime = startTime + 60 * 59L * 1000;
        }

        // The duplicate check requires the same start, end, title, description, location and time
        // zone, so repeating a call inserts nothing new.
        String selection = "(dtstart = ?) AND (dtend = ?)"
                + " AND (title = ?)"
                + " AND (description = ?)"
                + " AND (eventLocation = ?)"
                + " AND (eventTimezone = ?)";
        String[] selectionArgs = {String.valueOf(startTime),
                String.valueOf(endTime),
                title,
                description,
                location,
                timeZone.getID()};

        if (hasEvents(context, selection,
                selectionArgs)) {
            return true;
        }

        try {
            long eventId;

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, startTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, id);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            // A null URI makes parseId throw, and the catch turns that into false.
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            eventId = ContentUris.parseId(eventUri);
            if (eventId == 0) {
                return false;
            }

            // The reminder alerts zero minutes before the start. If its insert fails, the method
            // returns false, but the event row inserted above remains.
            ContentValues reminderContent = new ContentValues();
            reminderContent.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminderContent.put(CalendarContract.Reminders.MINUTES, 0);
            reminderContent.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI,
                    reminderContent);
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Together these constants give the account type, calendar name, display name and account name
     * of the calendar that createCalendar inserts. The account name is also used as its owner
     * account.
     */
    private static final String ACCOUNT_TYPE = "com" + ".android.your";

    private static final String CALENDAR_NAME = "your";

    private static final String CALENDAR_DISPLAY_NAME = "YourName";

    private static final String ACCOUNT_NAME = "your" + "@your.com";

    /**
     * True when the Events query returns at least one row, and false for a null or empty cursor;
     * the cursor is closed on both paths. The context must not be null, and query exceptions
     * propagate to the caller.
     */
    public static boolean hasEvents(Context context, String where,
                                    String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        Cursor existence = cr.query(CalendarContract.Events.CONTENT_URI, null, where, selectionArgs, null);
        if (existence == null || existence.getCount() == 0) {
            if (existence != null) {
                existence.close();
            }
            return false;
        }
        existence.close();
        return true;
    }

    /**
     * True only when both WRITE_CALENDAR and READ_CALENDAR are granted; a null context gives
     * false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        return (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) == PermissionChecker.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) == PermissionChecker.PERMISSION_GRANTED);
    }
}
