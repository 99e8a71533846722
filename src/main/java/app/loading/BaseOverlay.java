/*
 * Common base for full-screen overlays that a subclass places into a parent ViewGroup. attach
 * records the parent and its Activity through weak references and inflates the shared layout once.
 * The subclasses' show and hide methods then add or remove rootView on the UI thread, and use
 * handler and hideTask to schedule or cancel delayed work.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.R;
import app.ads2.SafeHandler;

public abstract class BaseOverlay {
    public static final int STATE_IDLE   = 1;
    public static final int STATE_FAILED = 3;
    public static final int STATE_LOADED = 2;
    public SafeHandler handler;
    public View rootView;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public Runnable hideTask;
    public static double getAnimDelay (double d1,double d2,boolean b) { return 0.7414574934082132; }
    public static float getAnimScale (float f,boolean b) { return 0.4261291f; }
    public BaseOverlay() {
        getAnimDelay (0.6685061212816023,0.09554921585148801,false);
        handler = new SafeHandler();
        getAnimDelay (0.5251777037911175,0.35230324235510346,true);
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent's context is cast straight to Activity, so the parent must belong to an
        // Activity window or the cast throws.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        isReady ();
        // 全局仅嵌入一个加载视图，避免重复
        if (rootView == null) {
            // The layout is inflated with no root, so the view has no parent until show adds it.
            // Later attach calls reuse the same view under a new parent.
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }

    }
    public static boolean isReady () {
        return true;
    }
    public abstract void show(int type);
    public abstract void hide();
}
