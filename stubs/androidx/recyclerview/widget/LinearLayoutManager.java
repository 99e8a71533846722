// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: lays the items of a RecyclerView
// out one after another, vertically (default) or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    /** Measure spec of a child along the scrolling axis, where the list is unbounded. */
    private static int scrollingAxisSpec(int parentSize, int parentMode, int padding, int childDimension) {
        if (childDimension >= 0) {
            return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT
                && (parentMode == View.MeasureSpec.EXACTLY || parentMode == View.MeasureSpec.AT_MOST)) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, parentSize - padding), parentMode);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    int[] measureChildren(RecyclerView parent, int widthSpec, int heightSpec) {
        int horizontalPadding = parent.getPaddingLeft() + parent.getPaddingRight();
        int verticalPadding = parent.getPaddingTop() + parent.getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = parent.getItemDecorInsets(child);
            int usedH = horizontalPadding + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = verticalPadding + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (isVertical()) {
                childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, usedH, lp.width);
                childHeightSpec = scrollingAxisSpec(View.MeasureSpec.getSize(heightSpec),
                        View.MeasureSpec.getMode(heightSpec), usedV, lp.height);
            } else {
                childWidthSpec = scrollingAxisSpec(View.MeasureSpec.getSize(widthSpec),
                        View.MeasureSpec.getMode(widthSpec), usedH, lp.width);
                childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, usedV, lp.height);
            }
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int width = child.getMeasuredWidth() + usedH - horizontalPadding;
            int height = child.getMeasuredHeight() + usedV - verticalPadding;
            if (isVertical()) {
                along += height;
                across = Math.max(across, width);
            } else {
                along += width;
                across = Math.max(across, height);
            }
        }
        parent.contentLength = along;
        return isVertical() ? new int[]{across, along} : new int[]{along, across};
    }

    @Override
    void layoutChildren(RecyclerView parent, int width, int height) {
        int position = (isVertical() ? parent.getPaddingTop() : parent.getPaddingLeft()) - parent.scrollOffset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = lp.decorInsets;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (isVertical()) {
                int left = parent.getPaddingLeft() + lp.leftMargin + insets.left;
                int top = position + lp.topMargin + insets.top;
                child.layout(left, top, left + childWidth, top + childHeight);
                position = top + childHeight + lp.bottomMargin + insets.bottom;
            } else {
                int left = position + lp.leftMargin + insets.left;
                int top = parent.getPaddingTop() + lp.topMargin + insets.top;
                child.layout(left, top, left + childWidth, top + childHeight);
                position = left + childWidth + lp.rightMargin + insets.right;
            }
        }
    }
}
