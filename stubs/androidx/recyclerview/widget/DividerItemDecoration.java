// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: draws the theme's
// android:listDivider after every item, below it (VERTICAL) or to its right (HORIZONTAL).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int bottom = child.getBottom() + Math.round(child.getTranslationY())
                        + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                        + divider.getIntrinsicHeight();
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int right = child.getRight() + Math.round(child.getTranslationX())
                        + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin
                        + divider.getIntrinsicWidth();
                divider.setBounds(right - divider.getIntrinsicWidth(), top, right, bottom);
            }
            divider.draw(c);
        }
    }
}
