/*
 * Shows a progress overlay in a container and, after a short delay, switches it to success or
 * failure. attach must run first so that rootView, progress, parentRef and activityRef are set.
 * show cancels any pending status change, schedules a new one 250 ms later and adds the overlay if
 * it is not already attached. hide cancels the pending change, stops the progress animation and
 * removes the overlay. View changes are posted to the activity's UI thread.
 */
package app.ui.loading;

import android.view.ViewGroup;

import pub.core.egret.view.loading.QfqStyleProgress;

import app.generated.res.R;
import app.loading.BaseOverlay;

public class LoadingView extends BaseOverlay {
    private QfqStyleProgress progress;

    @Override
    public void show(final int state) {
        // State 2 marks the progress as succeeded, state 3 as failed
        if (this.hideTask != null) {
            // Only the latest request wins: show(3) followed by show(2) within 250 ms ends as
            // success.
            this.handler.removeCallbacks2(this.hideTask);
        }
        this.handler.postDelayed2(this.hideTask = new Runnable() {
            @Override
            public void run() {
                // Any other state, such as loading 1, leaves the status unchanged and only adds
                // the overlay.
                if (state == 2) {
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            QfqStyleProgress.Status status = progress.getStatus();
                            QfqStyleProgress.Status success = QfqStyleProgress.Status.LoadSuccess;
                            // The status check makes a repeated success a no-op, so showSuccess
                            // runs once per change.
                            if (status != success) {
                                progress.setStatus(success);
                                progress.showSuccess();
                            }
                        }
                    });
                } else if (state == 3) {
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            QfqStyleProgress.Status status = progress.getStatus();
                            QfqStyleProgress.Status fail = QfqStyleProgress.Status.LoadFail;
                            if (status != fail) {
                                progress.setStatus(fail);
                                progress.showFail();
                            }
                        }
                    });
                }
            }
        }, 250L);
        // With no live container the status change is still scheduled, but no overlay is added.
        if (!(this.parentRef == null || this.parentRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the container's first child and needs at
                    // least one child present.
                    if (rootView.getParent() == null) {
                        parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void hide() {
        // Cancelling first stops a pending success or fail from firing after the overlay is gone.
        if (!(this.hideTask == null || this.handler == null)) {
            this.handler.removeCallbacks2(this.hideTask);
        }
        if (this.progress != null) {
            this.progress.clearAnimation();
        }
        if (!(this.parentRef == null || this.parentRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal runs later on the UI thread, after hide has returned.
                    parentRef.get().removeView(rootView);
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        // The inflated layout must contain R.id.progress as a QfqStyleProgress, or the cast fails.
        this.progress = (QfqStyleProgress) this.rootView.findViewById(R.id.progress);
    }
}
