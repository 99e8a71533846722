// Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util.ToastUtils): shows real Toasts on
// the main thread with the gravity set on the default maker; a new toast cancels the previous one.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static final ToastUtils DEFAULT_MAKER = new ToastUtils();
    private static Toast sLastToast;

    private int mGravity = -1;
    private int mXOffset;
    private int mYOffset;

    public ToastUtils() {
    }

    /** The shared maker whose settings apply to the static show methods. */
    public static ToastUtils getDefaultMaker() {
        return DEFAULT_MAKER;
    }

    public final ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    public static void showShort(CharSequence text) {
        DEFAULT_MAKER.show(text == null ? "toast null" : text, Toast.LENGTH_SHORT);
    }

    private void show(final CharSequence text, final int duration) {
        final int gravity = mGravity;
        final int xOffset = mXOffset;
        final int yOffset = mYOffset;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Application app = Utils.appOrNull();
                // Without a known application the toast is dropped with only a log line; the
                // library finds its application itself and would still show it.
                if (app == null) {
                    Log.w(TAG, "no application known (Utils.init not called); toast dropped: " + text);
                    return;
                }
                if (sLastToast != null) {
                    sLastToast.cancel();
                }
                Toast toast = Toast.makeText(app, text, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                sLastToast = toast;
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
