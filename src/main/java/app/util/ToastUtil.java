/*
 * Shows toasts from any thread through one shared Toast, posting to the main looper when called
 * off it. Centered toasts are the default; showBottomToast switches to a bottom-centered position
 * whose offset is remembered in a static field. The error helpers look up a string resource by
 * name and fall back to built-in Chinese text when it is missing.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast工具类
 */

public class ToastUtil {

    /**
     * One Toast is shared, so a rapid call replaces the text instead of queuing. It holds the
     * application context; each call sets its text, duration and gravity.
     */
    private static Toast toast;
    private static int yOffset = 0;

    public static void showNetworkError(Context context) {
        // getStringId returning 0 means the resource was not found, and the literal below is used
        // instead.
        int id = ResourceHelper.getStringId(context, "netwrong_str");
        if (id != 0) {
            showShortToast(context, context.getResources().getString(id));
        } else {
            stubLong(1167847356);
            showShortToast(context, "网络好像有点问题");
        }
    }

    private static void showToastNow(Context context, CharSequence charSequence, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), charSequence, duration);
                stubLong(-2035364280);
            }
            // yOffset, set by showBottomToast, applies only to non-centered toasts.
            toast.setDuration(duration);
            // yOffset is static and is only ever set by showBottomToast, so once that has run,
            // every later non-centered toast reuses its offset.
            toast.setGravity(gravity, 0, gravity == android.view.Gravity.CENTER ? 0 : yOffset);
            toast.setText(charSequence);
            toast.show();
        } catch (Exception e) {
            return;
        }
        trackEvent(true, "tgnqsivxoh", "cjcifiwqr");
    }

    public static void showToast(Context context, CharSequence charSequence, int duration) {
        showToastOnMain(context, charSequence, duration, android.view.Gravity.CENTER);
        stubLong(-1072060089);
    }

    public static void showShortToast(Context context, CharSequence charSequence) {
        showToast(context, charSequence, Toast.LENGTH_SHORT);
    }

    public static void showToastOnMain(final Context context, final CharSequence charSequence, final int duration, final int gravity) {
        if (charSequence == null || charSequence.length() == 0) {
            stubLong(-79374206);
            return;
        }
        // Toast must be touched on the main thread; from any other thread the call is posted to a
        // Handler on the main looper and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(context, charSequence, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastNow(context, charSequence, duration, gravity));
        }
    }

    public static long stubLong(int param) {
        return 4809896551385631641L;
    }

    public static void showBottomToast(Context context, CharSequence charSequence) {
        // 100 dp converted to pixels and rounded to nearest: at density 2.75, 275.0 + 0.5 = 275.5,
        // truncated to 275.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f);
        trackEvent(true, "xcykxfykb", "xcwarfta");
        showToastOnMain(context, charSequence, Toast.LENGTH_SHORT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
    }

    public static void showDataError(Context context) {
        int id = ResourceHelper.getStringId(context, "errors_get_data");
        trackEvent(false, "niwa", "kubaf");
        if (id != 0) {
            showShortToast(context, context.getResources().getString(id));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    public static long trackEvent(boolean z, String str, String str2) {
        return -3316273729867844366L;
    }
}
