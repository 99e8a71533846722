/*
 * Overlay that shows a progress view and switches it to a success or failure state. show adds
 * rootView to the parent if it is not already there. It also posts a 250 ms delayed task that
 * applies the requested state on the UI thread. That task is stored in hideTask, so a later show
 * or hide cancels a state change that is still pending. hide also clears the progress animation
 * and removes the view. attach must run first so progressBar and activityRef are set.
 */
package app.loading;

import android.view.ViewGroup;

import app.R;
import app.ads.view3.progress.LoadingProgressView;

public class ProgressOverlay extends BaseOverlay {
    private LoadingProgressView progressBar;
    public static  float computeAlpha(int rad, int playhead) { return 0.40307462f;}

    public static  void flashSpinner(float d1,int i1,long l2) {}

    public ProgressOverlay() {
        computeAlpha (1959814901,1371591800);
    }

    @Override
    public void show(int type) {
        // 0.25s 后开始执行 show 动画
        if (hideTask != null) {
            // Only the latest requested state is applied. For example, show(STATE_LOADED) followed
            // within 250 ms by show(STATE_FAILED) ends in the failure state only.
            handler.removeCallbacks2(hideTask);
        }
        handler.postDelayed2(hideTask = new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    // STATE_IDLE changes nothing visible. The view is only added, with no status
                    // change.
                    case STATE_IDLE:
                        ready();
                        break;
                    case STATE_LOADED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check lets show(STATE_LOADED) be repeated without
                                // re-running the success animation.
                                if (progressBar.getStatus() != LoadingProgressView.Status.LoadSuccess) {
                                    ratio (6177269026737170854L,"xtxbkmmyqe",true);
                                    progressBar.setStatus(LoadingProgressView.Status.LoadSuccess);
                                    progressBar.onLoadSuccess();
                                }

                            }

                            private double ratio (long s3,String v,boolean k) { return 0.7234313778433387; }
                        });
                        ready();
                        break;
                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // As in the loaded branch, onLoadFail runs only when the status
                                // actually changes.
                                if (progressBar.getStatus() != LoadingProgressView.Status.LoadFail) {
                                    confirm (true,-1813498365,"vqjbm");
                                    progressBar.setStatus(LoadingProgressView.Status.LoadFail);
                                    progressBar.onLoadFail();
                                }
                            }

                            private boolean confirm (boolean v,int x,String e) { return true; }
                        });
                        break;
                }
                onStepDone();
            }
            private boolean ready () { return true; }
            private void onStepDone () {}
        }, 250);
        computeAlpha (-1506821072,-1635596397);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // rootView is added only when it has no parent, so show may be called again
                    // with a new type before hide.
                    if (rootView.getParent() == null) {
                        parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    // This addView runs whether or not the delayed task runs, so the view appears
                    // at once while the status changes after the delay.
                    ready(0.7816472f);
                }
                private  boolean ready (float angle) { return true;}
                private static  double weight(float angle) { return 0.9069783675132028;}
            });
        }
        flashSpinner (0.14792228f,1596668556,-9015357441019464802L);
    }

    @Override
    public void hide() {
        // 停止超时防护与动画
        if (hideTask != null && handler != null) {
            handler.removeCallbacks2(hideTask);
        }
        if (progressBar != null) {
            // clearAnimation stops any view animation on the progress view before it is removed,
            // so it does not keep running while detached.
            progressBar.clearAnimation();
        }
        computeAlpha (979000639,-1120350148);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal assumes the view still sits in the same parent it was added to.
                    parentRef.get().removeView(rootView);
                }
                private static  float offset (double d,boolean k,String l) { return 0.70792943f;}
                private static  long stamp (double d2,boolean k,String q) { return 6831674817593017436L;}
            });
        }
        computeAlpha (-1453955113,2100790130);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // progressBar is looked up in the shared rootView, so show must not run with STATE_LOADED
        // or STATE_FAILED before attach.
        progressBar = rootView.findViewById(R.id.progress);
        computeAlpha (-2081627622,-1512299135);
    }
}
