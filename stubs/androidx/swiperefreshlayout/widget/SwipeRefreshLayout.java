// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a ViewGroup around one
// scrolling child; pulling down while the child is at its top shows a spinner and, past the
// trigger distance, reports onRefresh; setRefreshing shows or hides the spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Unlike the library's widget, the spinner is a plain indeterminate ProgressBar that appears and
 * vanishes at once with no scale or slide animation, and the layout does not act as a
 * nested-scrolling parent, so pulls reach it only through touch interception.
 */
public class SwipeRefreshLayout extends ViewGroup {

    /** Told when the user pulls far enough to ask for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int CIRCLE_DIAMETER_DP = 40;
    private static final int TRIGGER_DISTANCE_DP = 64;
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar spinner;
    private final int touchSlop;
    private final int circleDiameter;
    private final int triggerDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialDownY;
    private float initialMotionY;
    /** How far the spinner has been pulled down from its hidden place above the top edge. */
    private int spinnerOffset;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        circleDiameter = Math.round(CIRCLE_DIAMETER_DP * density);
        triggerDistance = Math.round(TRIGGER_DISTANCE_DP * density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(circleDiameter, circleDiameter));
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The library slides and scales the spinner in when set to refreshing; here it jumps straight
     * to the trigger offset.
     */
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing == refreshing) {
            if (!refreshing) {
                hideSpinner();
            }
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            spinnerOffset = triggerDistance;
            spinner.setVisibility(View.VISIBLE);
            requestLayout();
            if (notify && listener != null) {
                listener.onRefresh();
            }
        } else {
            hideSpinner();
        }
    }

    private void hideSpinner() {
        spinnerOffset = 0;
        spinner.setVisibility(View.GONE);
        requestLayout();
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getContext().getColor(colorResIds[i]);
        }
        if (colors.length > 0) {
            // The platform spinner has one colour; the first of the scheme is used.
            spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = getTarget();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0,
                            getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0,
                            getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        spinner.measure(MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
        int spinnerLeft = (width - circleDiameter) / 2;
        int spinnerTop = getPaddingTop() - circleDiameter + spinnerOffset;
        spinner.layout(spinnerLeft, spinnerTop, spinnerLeft + circleDiameter, spinnerTop + circleDiameter);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The spinner is drawn over the content.
        int spinnerIndex = indexOfChild(spinner);
        if (spinnerIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return spinnerIndex;
        }
        return i >= spinnerIndex ? i + 1 : i;
    }

    // ---------------------------------------------------------------- pulling

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragging(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // Only ev.getY() of the primary pointer is read, and no active pointer id is kept
                // as the library does, so a second finger is not tracked separately.
                startDragging(ev.getY());
                if (beingDragged) {
                    float overscroll = (ev.getY() - initialMotionY) * DRAG_RATE;
                    if (overscroll > 0) {
                        // The spinner moves linearly at half the finger's travel and stops at
                        // twice the trigger distance, while the library eases the pull with a
                        // tension curve.
                        spinnerOffset = Math.min(Math.round(overscroll), triggerDistance * 2);
                        spinner.setVisibility(View.VISIBLE);
                        requestLayout();
                    } else {
                        hideSpinner();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (beingDragged) {
                    float overscroll = (ev.getY() - initialMotionY) * DRAG_RATE;
                    beingDragged = false;
                    if (overscroll > triggerDistance) {
                        setRefreshing(true, true);
                    } else {
                        hideSpinner();
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                hideSpinner();
                return false;
            default:
                break;
        }
        return true;
    }

    private void startDragging(float y) {
        float yDiff = y - initialDownY;
        if (yDiff > touchSlop && !beingDragged) {
            initialMotionY = initialDownY + touchSlop;
            beingDragged = true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // A child without nested scrolling (a WebView, say) must not stop the pull: its request is
        // ignored.
        View target = getTarget();
        if (target != null && !target.isNestedScrollingEnabled()) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }
}
