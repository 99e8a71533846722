package app.util3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Hands out loading guards: while an ad loads, a guard lays a transparent view over the activity
 * that swallows touches, so the user can't start a second load; any finishing call lifts it.
 */
public class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public ActivityTracker createTracker(Activity activity) {
        return new ActivityTracker(activity);
    }

    /** The loading guard of one activity. */
    public static class ActivityTracker {
        private final WeakReference<Activity> activityRef;
        private View blocker;

        ActivityTracker(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /** Lays the guard over the activity while an ad loads. */
        public void pause() {
            final Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (blocker != null) {
                        return;
                    }
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    if (content == null) {
                        return;
                    }
                    blocker = new View(activity);
                    blocker.setClickable(true);
                    content.addView(blocker, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }

        /** Lifts the guard (the ad showed, failed or timed out). */
        public void release() {
            final Activity activity = activityRef.get();
            if (activity == null) {
                blocker = null;
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (blocker != null && blocker.getParent() instanceof ViewGroup) {
                        ((ViewGroup) blocker.getParent()).removeView(blocker);
                    }
                    blocker = null;
                }
            });
        }

        public void close() {
            release();
        }

        public void notifyEvent() {
            release();
        }

        public void destroy() {
            release();
        }

        public void dismiss() {
            release();
        }

        public void cancel() {
            release();
        }
    }
}
