/*
 * Shows one app-wide tip overlay over an activity's content view. The overlay blocks touches and
 * removes itself after six seconds. showTipFromActivity finds android.R.id.content and calls
 * showTip, which attaches and sets the text. It then calls show, which moves the overlay into that
 * container and restarts the auto-hide timer. hide and dismissOnUiThread cancel the timer and
 * detach the overlay. Because the instance is shared, a new tip replaces the one shown before.
 */
package app.ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.generated.res.R;
import app.loading.BaseOverlay;

public class TipLoadingView extends BaseOverlay {
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * object.
     */
    private static volatile TipLoadingView instance = null;
    private TextView tipView;

    private TipLoadingView() {
    }

    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                // The second check keeps two threads that both passed the first check from
                // creating two instances.
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    public void showTip(ViewGroup contentView, String tip) {
        // attach must come before setText because it is what assigns tipView.
        attach(contentView);
        // Concatenating turns a null tip into the text "null" instead of throwing.
        this.tipView.setText("" + tip);
    }

    @Override
    public void show(int state) {
        // Swallow touches so the content below the overlay cannot be used
        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        // With no live container the touch blocker is still set, but nothing is shown and no timer
        // starts.
        if (!(this.parentRef == null || this.parentRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from the current parent first lets the overlay move to a new
                    // container; addView throws if the child still has a parent.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // Index 1 needs the container to have at least one child.
                    parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // Hide the overlay automatically after six seconds
            if (this.hideTask != null) {
                this.handler.removeCallbacks2(this.hideTask);
            }
            this.hideTask = new Runnable() {
                @Override
                public void run() {
                    TipLoadingView.this.hide();
                }
            };
            // Each show restarts the countdown: a second tip shown at 4 s keeps the overlay up
            // until 10 s.
            this.handler.postDelayed2(this.hideTask, 6000L);
        }
    }

    @Override
    public void attach(ViewGroup parentViewGroup) {
        super.attach(parentViewGroup);
        this.tipView = (TextView) this.rootView.findViewById(R.id.tip);
        this.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // Cancelling the timer keeps a later auto-hide from firing for a tip shown afterwards.
        if (!(this.hideTask == null || this.handler == null)) {
            this.handler.removeCallbacks2(this.hideTask);
        }
        if (!(this.parentRef == null || this.parentRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes repeated hides harmless.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

    /**
     * The activity only supplies the UI thread; the shared instance is hidden, not necessarily
     * this one.
     */
    public void dismissOnUiThread(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                tipLoadingView.hide();
            }
        });
    }

    public void showTipFromActivity(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup group = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // If the content view is not found, no tip is shown.
                if (group == null) {
                    return;
                }
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                tipLoadingView.showTip(group, tip);
                // State 1 is passed, but show does not use its argument.
                tipLoadingView.show(1);
            }
        });
    }
}
