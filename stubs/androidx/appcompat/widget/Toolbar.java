// Stand-in for androidx.appcompat.widget.Toolbar: a ViewGroup bar with a navigation button at the
// start, a title, the child views from XML and the items of an inflated menu at the end.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every child that is not gone is measured on its own against the full width, then children are
 * laid out in three passes: start-side ones in child order, END ones from the end edge inward,
 * then centered ones. Unlike the library Toolbar, no child's width is cut to leave room for the
 * others, so a long title can run under the menu items. There is also no subtitle, logo or content
 * inset.
 */
public class Toolbar extends ViewGroup {

    /** Told when an item of the toolbar's menu is clicked. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private ImageButton navButton;
    private TextView titleView;
    private Menu menu;
    private final List<View> menuViews = new ArrayList<>();
    private OnMenuItemClickListener menuItemClickListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            readXmlAttributes(context, attrs);
        }
    }

    /** app:title and app:navigationIcon from the XML tag. */
    private void readXmlAttributes(Context context, AttributeSet attrs) {
        // Attributes are matched by local name in any namespace, and only these two take effect;
        // the library Toolbar also applies its other styled attributes, such as subtitle, title
        // colors and content insets.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("title".equals(name)) {
                CharSequence xmlTitle = res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
                if (!TextUtils.isEmpty(xmlTitle)) {
                    setTitle(xmlTitle);
                }
            } else if ("navigationIcon".equals(name) && res != 0) {
                setNavigationIcon(res);
            }
        }
    }

    // ---------------------------------------------------------------- title

    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                titleView = new TextView(getContext());
                titleView.setSingleLine();
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleView.setGravity(Gravity.CENTER_VERTICAL);
            }
            if (titleView.getParent() == null) {
                addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        } else if (titleView != null && titleView.getParent() == this) {
            removeView(titleView);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    // ---------------------------------------------------------------- navigation

    public void setNavigationIcon(int resId) {
        setNavigationIcon(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    public void setNavigationIcon(Drawable icon) {
        if (icon != null) {
            ensureNavButton();
            if (navButton.getParent() == null) {
                addView(navButton, 0, new LayoutParams(dp(56), LayoutParams.MATCH_PARENT));
            }
        } else if (navButton != null && navButton.getParent() == this) {
            removeView(navButton);
        }
        if (navButton != null) {
            navButton.setImageDrawable(icon);
        }
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        ensureNavButton();
        navButton.setOnClickListener(listener);
    }

    private void ensureNavButton() {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            navButton.setBackground(null);
            navButton.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    // ---------------------------------------------------------------- menu

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, getMenu());
        rebuildMenuViews();
    }

    public Menu getMenu() {
        if (menu == null) {
            // PopupMenu gives the framework's own Menu implementation to inflate into.
            menu = new PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    private void rebuildMenuViews() {
        for (View old : menuViews) {
            removeView(old);
        }
        menuViews.clear();
        // Each visible item gets its own view at the end of the bar, whatever its showAsAction,
        // whereas the library Toolbar moves items that are not shown as actions into an overflow
        // menu. These views are rebuilt only by inflateMenu, so items added or changed later
        // through getMenu do not show; the library Toolbar follows such menu changes.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            View itemView;
            if (item.getIcon() != null) {
                ImageButton button = new ImageButton(getContext());
                button.setBackground(null);
                button.setImageDrawable(item.getIcon());
                button.setContentDescription(item.getTitle());
                itemView = button;
            } else {
                TextView text = new TextView(getContext());
                text.setText(item.getTitle());
                text.setGravity(Gravity.CENTER);
                text.setPadding(dp(12), 0, dp(12), 0);
                itemView = text;
            }
            itemView.setEnabled(item.isEnabled());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onMenuItemClick(item);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(
                    item.getIcon() != null ? dp(48) : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.END;
            menuViews.add(itemView);
            addView(itemView, lp);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int minHeight = Math.max(getSuggestedMinimumHeight(), dp(56));
        int contentHeight = heightMode == MeasureSpec.EXACTLY ? heightSize - getPaddingTop() - getPaddingBottom()
                : minHeight - getPaddingTop() - getPaddingBottom();
        int usedWidth = getPaddingLeft() + getPaddingRight();
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin),
                        MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight), MeasureSpec.AT_MOST),
                        lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
            usedWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (lp.height != LayoutParams.MATCH_PARENT) {
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        int width = widthMode == MeasureSpec.UNSPECIFIED ? usedWidth
                : widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, Math.max(usedWidth, widthSize)) : widthSize;
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = Math.max(minHeight, maxChildHeight + getPaddingTop() + getPaddingBottom());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int top = getPaddingTop();
        int bottom = height - getPaddingBottom();
        List<View> centered = new ArrayList<>();
        // Start side: everything not marked END or CENTER_HORIZONTAL, in child order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int horizontal = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.RIGHT) {
                continue;
            }
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                centered.add(child);
                continue;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = childTop(child, lp, top, bottom);
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
        // End side: END children, last child outermost.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int horizontal = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal != Gravity.RIGHT) {
                continue;
            }
            int childRight = right - lp.rightMargin;
            int childTop = childTop(child, lp, top, bottom);
            child.layout(childRight - child.getMeasuredWidth(), childTop, childRight, childTop + child.getMeasuredHeight());
            right = childRight - child.getMeasuredWidth() - lp.leftMargin;
        }
        // Centered children sit in the middle of the whole bar.
        for (View child : centered) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childLeft = (width - child.getMeasuredWidth()) / 2 + lp.leftMargin - lp.rightMargin;
            int childTop = childTop(child, lp, top, bottom);
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    private static int childTop(View child, LayoutParams lp, int top, int bottom) {
        int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            return top + lp.topMargin;
        }
        if (vertical == Gravity.BOTTOM) {
            return bottom - lp.bottomMargin - child.getMeasuredHeight();
        }
        return top + (bottom - top - child.getMeasuredHeight()) / 2 + lp.topMargin - lp.bottomMargin;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            LayoutParams source = (LayoutParams) p;
            LayoutParams copy = new LayoutParams((MarginLayoutParams) source);
            copy.gravity = source.gravity;
            return copy;
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** Child layout parameters: margins plus android:layout_gravity. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
