/*
 * Static helpers that start activities and find the root activity of the app's task. Nothing is
 * kept between calls, so each method stands alone.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity start helpers. A start from a non-activity context gets FLAG_ACTIVITY_NEW_TASK.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Context context, Intent intent) {
        // Android needs a new-task flag to start an activity from a context that is not an
        // activity, such as the application or a service. A start from an activity stays in the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        // Passing null extras makes the four-argument overload skip putExtras.
        startActivityForResult(activity, clazz, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The root activity of the app's current task, or null when the app has no task. */
    public static ComponentName getRootComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // The first task in the list is used, and baseActivity is the activity at the bottom of
        // its stack.
        return tasks.get(0).getTaskInfo().baseActivity;
    }
}
