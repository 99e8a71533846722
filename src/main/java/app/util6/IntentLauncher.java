/*
 * Starts activities in several ways: directly from any context, for a result from an Activity, as
 * a launcher-style entry sent through a one-shot PendingIntent, or through an alarm due at the
 * current time. The launcher and alarm paths give each PendingIntent a random request code. Each
 * launch method returns quietly when its context or activity argument is null.
 */
package app.util6;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class IntentLauncher {
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is required or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            IntentLauncher.fixedTextFromValues(1726681087, "hovi", false, "ydebnlgss");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument form, but with no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int reqCode) {
        IntentLauncher.startActivityForResult(activity, activityClass, null, reqCode);
    }

    /**
     * reqCode comes back in the calling activity's onActivityResult. A null data bundle adds no
     * extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle data, int reqCode) {
        if (activity == null) {
            IntentLauncher.fixedText();
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (data != null) {
            IntentLauncher.fixedLong();
            intent.putExtras(data);
        }
        activity.startActivityForResult(intent, reqCode);
    }

    public static void launchFromLauncher(Context context, Class<? extends Activity> activityClass) {
        if (context == null || activityClass == null) {
            IntentLauncher.fixedText();
            return;
        }
        Intent intent = new Intent(context, activityClass);
        // MAIN together with LAUNCHER makes the intent match a home-screen launch of
        // activityClass. NO_ANIMATION suppresses the transition.
        intent.addCategory("android.intent.category.LAUNCHER");
        IntentLauncher.fixedLong();
        intent.setAction("android.intent.action.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is added to FLAG_ONE_SHOT. A
        // random request code keeps this from matching an earlier PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            IntentLauncher.fixedText();
            // If the PendingIntent has been cancelled, the catch falls back to a direct
            // startActivity with the same intent, which already carries NEW_TASK.
            pi.send();
        }
        catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(intent);
            return;
        }
        IntentLauncher.fixedText();
    }

    /**
     * Sets a one-shot alarm that opens intent through a PendingIntent. The trigger time is the
     * current time, so the alarm is already due when it is set.
     */
    public static void scheduleIntentAlarm(Context context, Intent intent) {
        long beginAlarmTime;
        AlarmManager alarmMgr;
        if (context == null || intent == null) {
            return;
        }
        IntentLauncher.fixedLongFromValues(0.09422574042628451, false, 0.75056183f, "yltw");
        PendingIntent pi = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        // When getSystemService gives null, no alarm is set and the method just returns.
        if ((alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE)) != null) {
            // Calendar.getInstance gives the current time in epoch milliseconds, the same clock as
            // System.currentTimeMillis.
            beginAlarmTime = Calendar.getInstance().getTimeInMillis();
            IntentLauncher.fixedLong();
            // From API 31, exact alarms need user permission, so without it an inexact alarm is
            // set, which the system may defer. RTC_WAKEUP matches the wall-clock time from
            // Calendar.
            if (Build.VERSION.SDK_INT >= 31 && !alarmMgr.canScheduleExactAlarms()) {
                alarmMgr.set(AlarmManager.RTC_WAKEUP, beginAlarmTime, pi);
            } else {
                alarmMgr.setExact(AlarmManager.RTC_WAKEUP, beginAlarmTime, pi);
            }
        }
        IntentLauncher.fixedText();
    }

    public static float fixedFloat(int a, double b, String c, String d) {
        return 0.07940841f;
    }

    public static long fixedLong() {
        return -236169996108409888L;
    }

    public static String fixedText() {
        return "wwr";
    }

    public static long fixedLongFromValues(double a, boolean b, float c, String d) {
        return 6011133443469072949L;
    }

    public static String fixedTextFromValues(int a, String b, boolean c, String d) {
        return "eaplcnrd";
    }
}
