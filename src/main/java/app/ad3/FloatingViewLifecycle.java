package app.ad3;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

/**
 * The "watch to the end" tip over a playing reward video. The video plays in the ad SDK's own
 * activity, so the tip follows the activity lifecycle: once enabled on the host activity it lays a
 * floating tip over the next activity that comes up, while the video shows.
 */
public class FloatingViewLifecycle implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private WeakReference<Activity> hostRef;
    private WeakReference<Activity> adActivityRef;
    private TextView tipView;
    private boolean showing;

    /** Starts following the activities that come up over the host activity. */
    public void enable(Activity activity) {
        if (activity == null || application != null) {
            return;
        }
        hostRef = new WeakReference<>(activity);
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The video started: shows the tip over the ad activity. */
    public void showFloating() {
        showing = true;
        Activity adActivity = adActivityRef != null ? adActivityRef.get() : null;
        if (adActivity != null) {
            attach(adActivity);
        }
    }

    /** Takes the tip away (video skipped). */
    public void hide() {
        showing = false;
        detach();
    }

    /** Takes the tip away and stops following activities (video failed). */
    public void disable() {
        hide();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    /** Releases everything (ad closed). */
    public void dispose() {
        disable();
        hostRef = null;
        adActivityRef = null;
    }

    private void attach(Activity activity) {
        if (tipView != null && tipView.getContext() == activity) {
            return;
        }
        detach();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView tip = new TextView(activity);
        tip.setText(R.string.ad_reward_video_tip);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0x99000000);
        int padding = DisplayUtil.dpToPx(activity, 8);
        tip.setPadding(padding, padding / 2, padding, padding / 2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = DisplayUtil.dpToPx(activity, 48);
        content.addView(tip, params);
        tipView = tip;
    }

    private void detach() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    private boolean isHost(Activity activity) {
        return hostRef != null && hostRef.get() == activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isHost(activity)) {
            return;
        }
        adActivityRef = new WeakReference<>(activity);
        if (showing) {
            attach(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (adActivityRef != null && adActivityRef.get() == activity) {
            detach();
            adActivityRef = null;
        }
    }
}
