package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the content of a (full-screen) activity above the soft keyboard: whenever the visible
 * window area changes, the content view's height is set to it. detach stops this.
 */
public final class SoftKeyboardAdjuster {

    private final View contentChild;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;
    private int usableHeightPrevious;

    private SoftKeyboardAdjuster(View contentChild) {
        this.contentChild = contentChild;
        this.listener = this::possiblyResizeChildOfContent;
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /** Returns null when the activity is gone or has no content view yet. */
    public static SoftKeyboardAdjuster attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        return new SoftKeyboardAdjuster(content.getChildAt(0));
    }

    public void detach() {
        contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            ViewGroup.LayoutParams params = contentChild.getLayoutParams();
            if (params != null) {
                params.height = usableHeightNow;
                contentChild.requestLayout();
            }
            usableHeightPrevious = usableHeightNow;
        }
    }
}
