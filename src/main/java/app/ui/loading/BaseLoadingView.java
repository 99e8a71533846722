/*
 * Base for a loading overlay. attach keeps weak references to a container and its activity, and
 * inflates the loading layout once; show and hide are left to subclasses. States are loading 1,
 * success 2 and fail 3.
 */
package app.ui.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.generated.res.R;

public abstract class BaseLoadingView {
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    /**
     * Weak references let the activity and container be collected even while this object is still
     * referenced.
     */
    public WeakReference<Activity> activityRef = null;
    public WeakReference<ViewGroup> containerRef = null;
    public Handler handler = null;
    public View loadingView;
    public Runnable pendingRunnable;

    public BaseLoadingView() {
        // The Handler is bound to the looper of the thread that constructs this object.
        this.handler = new Handler();
    }

    public void attach(ViewGroup parentViewGroup) {
        this.containerRef = new WeakReference<>(parentViewGroup);
        // The container's context is cast to Activity, so the container must come from an Activity
        // context or a ClassCastException follows.
        this.activityRef = new WeakReference<>((Activity) this.containerRef.get().getContext());
        // The layout is inflated only on the first attach; later attaches reuse the same view,
        // even with a new container.
        if (this.loadingView == null) {
            this.loadingView = LayoutInflater.from(this.containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void show(int state);

    public abstract void hide();
}
