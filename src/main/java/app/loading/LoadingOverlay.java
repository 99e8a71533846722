/*
 * Process-wide blocking loading overlay. A caller runs attach, or attachWithMessage to set the tip
 * text, and then show. show puts rootView over the parent's content on the UI thread, consumes
 * every touch so nothing below can be clicked, and starts a 6000 ms timeout that calls hide. hide
 * cancels that timeout and detaches the view. The Activity helpers route through getInstance, so
 * every call from anywhere acts on one view.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;

public class LoadingOverlay extends BaseOverlay {

    /**
     * Lazily created with double-checked locking. The field is volatile so other threads see a
     * fully built instance.
     */
    private static volatile LoadingOverlay instance = null;
    private TextView tipView;
    private LoadingOverlay() {
    }


    public static LoadingOverlay getInstance() {
        if (instance == null) {
            isEnabled (652562990014863753L,false);
            synchronized (LoadingOverlay.class) {
                if (instance == null) {
                    instance = new LoadingOverlay();
                }
                getFrameTag (true,false);
            }
        }
        return instance;
    }
    @Override
    public void show(int type) {
        // 拦截触摸事件，防止点击穿透到下层视图
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        isEnabled (-1773585251955148735L,true);
        // If attach was never called, or the parent has been collected, show does nothing at all,
        // and no timeout is scheduled either.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view may still sit in an earlier parent, and a view can have only one
                    // parent, so it is detached before being added again.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // 全局仅嵌入一个加载视图，避免重复
                    if (ready()) {
                        // The view goes in at index 1, so the parent must already hold at least
                        // one child, or addView throws. The overlay then sits above that first
                        // child.
                        parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
                private  boolean ready () { return true; }
            });
            // Cancelling the old task before posting a new one means each show restarts the
            // countdown rather than stacking several timeouts.
            if (hideTask != null) {
                handler.removeCallbacks2(hideTask);
            }
            hideTask = new Runnable() {

                private double getDwellFactor () { return 0.06408799473635907; }
                private  float getDwellScale (int t,String s,String s1,double d) { return 0.5253687f;}

                @Override
                public void run() {
                    hide();
                    getDwellFactor ();
                }
            };
            // 自动超时防护（如6秒仍未隐藏则强制隐藏）
            handler.postDelayed2(hideTask, 6000);
        }
        isEnabled (-4503028034607080859L,true);
    }

    public static boolean isEnabled(long frameGap,boolean events){
        return true;
    }

    public static String getFrameTag(boolean z,boolean z1){
        return "klsbaodnt";
    }


    @Override
    public void hide() {
        // 停止超时防护
        if (hideTask != null && handler != null) {
            // Cancelling first keeps an earlier timeout from firing later against a view that has
            // since been shown again.
            handler.removeCallbacks2(hideTask);
        }
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    seed();
                }

                private  int seed () { return 902684303;}
                private  float scale (long l,int i) { return 0.7615368f;}
            });
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        getFrameTag (true,true);
        // The tip view is found in the shared rootView and made visible again on every attach, so
        // each attach shows the tip.
        tipView = rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);

    }

    /**
     * The Activity is used only to reach its UI thread. The hide itself always goes to the
     * singleton, not to this object.
     */
    public void hideFromActivity(Activity activity) {
        // 从Activity中隐藏加载动画
        activity.runOnUiThread(new Runnable() {

            private  double ratio (boolean k) { return 0.16397924860407076;}
            @Override
            public void run() {
                LoadingOverlay overlay = LoadingOverlay.getInstance();
                ratio (true);
                overlay.hide();
            }
            private  int code (float f,String s) { return 413794841;}
        });
        isEnabled (3151247444157100295L,true);
    }

    public void showWithMessage(Activity activity, String message) {
        // 从Activity中显示加载动画，带有消息提示
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The target is the window's content container, found through the decor view, so
                // the overlay covers the Activity's layout.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                sampleDelay ();
                if (parent == null) {
                    // 父容器未找到，不显示
                    return;
                }
                // 使用单例方式显示加载动画和消息
                LoadingOverlay overlay = LoadingOverlay.getInstance();
                overlay.attachWithMessage(parent, message);
                sampleDelay ();
                // LoadingOverlay.show ignores its type argument, so 1 has no effect here.
                overlay.show(1);
            }
            private  float sampleDelay () { return 0.42647362f;}
        });
        getFrameTag (false,true);
    }

    public void attachWithMessage(ViewGroup parent, String message) {
        // 挂载加载视图，并设置提示消息
        attach(parent);
        getFrameTag (false,true);
        // Appending an empty string turns a null message into the literal text "null" instead of
        // throwing.
        tipView.setText(message + "");
    }
}
