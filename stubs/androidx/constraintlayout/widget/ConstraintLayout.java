// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a ViewGroup that places each child
// by its layout_constraint* anchors (to the parent or to sibling edges) with margins, bias,
// 0dp "match constraint" sizes and dimension ratios. Chains and barriers are not supported.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    static final int UNSET = -1;
    static final int PARENT_ID = 0;
    static final int MATCH_CONSTRAINT = 0;

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---------------------------------------------------------------- solving

    /** Anchors of one child along one axis, resolved to targets and sides. */
    private static final class Axis {
        int startTarget = UNSET;
        boolean startToTargetEnd;
        int endTarget = UNSET;
        boolean endToTargetEnd;
        int marginStart;
        int marginEnd;
        int dimension;
        float bias;
        // Results.
        int size;
        int start;
        boolean resolved;
    }

    private Axis[] horizontal = new Axis[0];
    private Axis[] vertical = new Axis[0];

    private Axis[] buildAxes(boolean isHorizontal) {
        int count = getChildCount();
        Axis[] axes = new Axis[count];
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Axis a = new Axis();
            boolean gone = child.getVisibility() == GONE;
            if (isHorizontal) {
                a.dimension = lp.width;
                // The bias is used as given and always measured from the left. The library instead
                // mirrors the horizontal bias (1 - bias) in right-to-left layouts when start/end
                // anchors are set.
                a.bias = lp.horizontalBias;
                a.marginStart = gone ? 0 : lp.leftMargin;
                a.marginEnd = gone ? 0 : lp.rightMargin;
                int leftToLeft = lp.leftToLeft;
                int leftToRight = lp.leftToRight;
                int rightToRight = lp.rightToRight;
                int rightToLeft = lp.rightToLeft;
                // start/end anchors win over left/right, mapped by layout direction.
                if (!rtl) {
                    if (lp.startToStart != UNSET) { leftToLeft = lp.startToStart; leftToRight = UNSET; }
                    if (lp.startToEnd != UNSET) { leftToRight = lp.startToEnd; leftToLeft = UNSET; }
                    if (lp.endToEnd != UNSET) { rightToRight = lp.endToEnd; rightToLeft = UNSET; }
                    if (lp.endToStart != UNSET) { rightToLeft = lp.endToStart; rightToRight = UNSET; }
                } else {
                    if (lp.startToStart != UNSET) { rightToRight = lp.startToStart; rightToLeft = UNSET; }
                    if (lp.startToEnd != UNSET) { rightToLeft = lp.startToEnd; rightToRight = UNSET; }
                    if (lp.endToEnd != UNSET) { leftToLeft = lp.endToEnd; leftToRight = UNSET; }
                    if (lp.endToStart != UNSET) { leftToRight = lp.endToStart; leftToLeft = UNSET; }
                }
                if (leftToLeft != UNSET) { a.startTarget = leftToLeft; a.startToTargetEnd = false; }
                else if (leftToRight != UNSET) { a.startTarget = leftToRight; a.startToTargetEnd = true; }
                if (rightToRight != UNSET) { a.endTarget = rightToRight; a.endToTargetEnd = true; }
                else if (rightToLeft != UNSET) { a.endTarget = rightToLeft; a.endToTargetEnd = false; }
            } else {
                a.dimension = lp.height;
                a.bias = lp.verticalBias;
                a.marginStart = gone ? 0 : lp.topMargin;
                a.marginEnd = gone ? 0 : lp.bottomMargin;
                if (lp.topToTop != UNSET) { a.startTarget = lp.topToTop; a.startToTargetEnd = false; }
                else if (lp.topToBottom != UNSET) { a.startTarget = lp.topToBottom; a.startToTargetEnd = true; }
                if (lp.bottomToBottom != UNSET) { a.endTarget = lp.bottomToBottom; a.endToTargetEnd = true; }
                else if (lp.bottomToTop != UNSET) { a.endTarget = lp.bottomToTop; a.endToTargetEnd = false; }
            }
            if (a.dimension == LayoutParams.MATCH_PARENT) {
                a.startTarget = PARENT_ID;
                a.startToTargetEnd = false;
                a.endTarget = PARENT_ID;
                a.endToTargetEnd = true;
            }
            if (a.startTarget != UNSET && a.startTarget != PARENT_ID && indexOfChildId(a.startTarget) < 0) {
                a.startTarget = UNSET;
            }
            if (a.endTarget != UNSET && a.endTarget != PARENT_ID && indexOfChildId(a.endTarget) < 0) {
                a.endTarget = UNSET;
            }
            axes[i] = a;
        }
        return axes;
    }

    private int indexOfChildId(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isMatchConstraint(Axis a) {
        return a.dimension == MATCH_CONSTRAINT || a.dimension == LayoutParams.MATCH_PARENT;
    }

    /**
     * Position of an anchor target's edge, or null while that target is unresolved. The parent's
     * edges are its padded content edges.
     */
    private Integer edge(Axis[] axes, int target, boolean targetEnd, int parentStart, int parentEnd) {
        if (target == PARENT_ID) {
            return targetEnd ? parentEnd : parentStart;
        }
        Axis t = axes[indexOfChildId(target)];
        if (!t.resolved) {
            return null;
        }
        return targetEnd ? t.start + t.size : t.start;
    }

    /** Places every child along one axis; sizes of wrap/fixed children must already be in size. */
    private void solveAxis(Axis[] axes, int parentStart, int parentEnd) {
        for (Axis a : axes) {
            a.resolved = false;
        }
        boolean progress = true;
        int remaining = axes.length;
        while (remaining > 0 && progress) {
            progress = false;
            for (Axis a : axes) {
                if (a.resolved) {
                    continue;
                }
                Integer startEdge = a.startTarget == UNSET ? null
                        : edge(axes, a.startTarget, a.startToTargetEnd, parentStart, parentEnd);
                Integer endEdge = a.endTarget == UNSET ? null
                        : edge(axes, a.endTarget, a.endToTargetEnd, parentStart, parentEnd);
                if ((a.startTarget != UNSET && startEdge == null) || (a.endTarget != UNSET && endEdge == null)) {
                    continue;
                }
                place(a, startEdge, endEdge, parentStart);
                a.resolved = true;
                remaining--;
                progress = true;
            }
        }
        // Anchors in a cycle: placed as if unconstrained.
        for (Axis a : axes) {
            if (!a.resolved) {
                place(a, null, null, parentStart);
                a.resolved = true;
            }
        }
    }

    private static void place(Axis a, Integer startEdge, Integer endEdge, int parentStart) {
        if (startEdge != null && endEdge != null) {
            int from = startEdge + a.marginStart;
            int to = endEdge - a.marginEnd;
            if (isMatchConstraint(a)) {
                a.start = from;
                a.size = Math.max(0, to - from);
            } else {
                a.start = from + Math.round((to - from - a.size) * a.bias);
            }
        } else if (startEdge != null) {
            a.start = startEdge + a.marginStart;
        } else if (endEdge != null) {
            a.start = endEdge - a.marginEnd - a.size;
        } else {
            a.start = parentStart + a.marginStart;
        }
    }

    /** Width/height ratio from "w,16:9", "h,1:1", "1.5" or "" (none: NaN); side is 'w', 'h' or 0. */
    private static float parseRatio(String ratio, char[] side) {
        side[0] = 0;
        if (ratio == null) {
            return Float.NaN;
        }
        String value = ratio.trim();
        int comma = value.indexOf(',');
        if (comma > 0) {
            String prefix = value.substring(0, comma).trim().toLowerCase();
            if ("w".equals(prefix)) {
                side[0] = 'w';
            } else if ("h".equals(prefix)) {
                side[0] = 'h';
            }
            value = value.substring(comma + 1).trim();
        }
        if (value.isEmpty()) {
            return Float.NaN;
        }
        try {
            int colon = value.indexOf(':');
            if (colon >= 0) {
                float w = Float.parseFloat(value.substring(0, colon).trim());
                float h = Float.parseFloat(value.substring(colon + 1).trim());
                return w > 0 && h > 0 ? w / h : Float.NaN;
            }
            float r = Float.parseFloat(value);
            return r > 0 ? r : Float.NaN;
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    private void measureWrapped(View child, Axis h, Axis v, int widthSpec, int heightSpec) {
        int childWidthSpec;
        if (h.dimension >= 0 && h.dimension != MATCH_CONSTRAINT) {
            childWidthSpec = MeasureSpec.makeMeasureSpec(h.dimension, MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight() + h.marginStart + h.marginEnd, LayoutParams.WRAP_CONTENT);
        }
        int childHeightSpec;
        if (v.dimension >= 0 && v.dimension != MATCH_CONSTRAINT) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(v.dimension, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom() + v.marginStart + v.marginEnd, LayoutParams.WRAP_CONTENT);
        }
        child.measure(childWidthSpec, childHeightSpec);
        h.size = child.getMeasuredWidth();
        v.size = child.getMeasuredHeight();
    }

    /** Runs the whole solve for a given parent size; results stay in horizontal/vertical. */
    private void solve(int width, int height, int widthSpec, int heightSpec) {
        horizontal = buildAxes(true);
        vertical = buildAxes(false);
        int count = getChildCount();
        char[] side = new char[1];
        float[] ratios = new float[count];
        char[] ratioSides = new char[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Axis h = horizontal[i];
            Axis v = vertical[i];
            if (child.getVisibility() == GONE) {
                h.size = 0;
                v.size = 0;
                ratios[i] = Float.NaN;
                continue;
            }
            measureWrapped(child, h, v, widthSpec, heightSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A ratio with an explicit 'w' or 'h' prefix is applied here even when neither
            // dimension is 0dp. The library applies a dimension ratio only when at least one
            // dimension is a match-constraint (0dp) size.
            ratios[i] = parseRatio(lp.dimensionRatio, side);
            char computed = side[0];
            if (!Float.isNaN(ratios[i]) && computed == 0) {
                if (h.dimension == MATCH_CONSTRAINT && v.dimension != MATCH_CONSTRAINT) {
                    computed = 'w';
                } else if (v.dimension == MATCH_CONSTRAINT && h.dimension != MATCH_CONSTRAINT) {
                    computed = 'h';
                } else if (h.dimension == MATCH_CONSTRAINT) {
                    computed = 'h';
                }
            }
            ratioSides[i] = computed;
        }
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int top = getPaddingTop();
        int bottom = height - getPaddingBottom();
        solveAxis(horizontal, left, right);
        for (int i = 0; i < count; i++) {
            if (!Float.isNaN(ratios[i]) && ratioSides[i] == 'h') {
                vertical[i].size = Math.round(horizontal[i].size / ratios[i]);
                vertical[i].dimension = vertical[i].size;
            }
        }
        solveAxis(vertical, top, bottom);
        boolean again = false;
        for (int i = 0; i < count; i++) {
            if (!Float.isNaN(ratios[i]) && ratioSides[i] == 'w') {
                horizontal[i].size = Math.round(vertical[i].size * ratios[i]);
                horizontal[i].dimension = horizontal[i].size;
                again = true;
            }
        }
        if (again) {
            solveAxis(horizontal, left, right);
        }
    }

    private int contentExtent(Axis[] axes, int paddingEnd) {
        int max = 0;
        for (int i = 0; i < axes.length; i++) {
            if (getChildAt(i).getVisibility() == GONE) {
                continue;
            }
            Axis a = axes[i];
            max = Math.max(max, a.start + a.size + a.marginEnd);
        }
        return max + paddingEnd;
    }

    /** Largest child extent with its margins, leaving out sizes that only follow the parent. */
    private int naturalExtent(Axis[] axes, int padding) {
        int max = 0;
        for (int i = 0; i < axes.length; i++) {
            if (getChildAt(i).getVisibility() == GONE) {
                continue;
            }
            Axis a = axes[i];
            int size = isMatchConstraint(a) ? 0 : a.size;
            max = Math.max(max, size + a.marginStart + a.marginEnd);
        }
        return max + padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : 0;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : 0;
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            // Wrapping: solve once with the children's natural extent, then with what that used.
            solve(Math.max(width, 0), Math.max(height, 0), widthMeasureSpec, heightMeasureSpec);
            if (widthMode != MeasureSpec.EXACTLY) {
                width = Math.max(naturalExtent(horizontal, getPaddingLeft() + getPaddingRight()),
                        contentExtent(horizontal, getPaddingRight()));
                width = Math.max(width, getSuggestedMinimumWidth());
                if (widthMode == MeasureSpec.AT_MOST) {
                    width = Math.min(width, widthSize);
                }
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                height = Math.max(naturalExtent(vertical, getPaddingTop() + getPaddingBottom()),
                        contentExtent(vertical, getPaddingBottom()));
                height = Math.max(height, getSuggestedMinimumHeight());
                if (heightMode == MeasureSpec.AT_MOST) {
                    height = Math.min(height, heightSize);
                }
            }
        }
        solve(width, height, widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(horizontal[i].size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(vertical[i].size, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), Math.min(horizontal.length, vertical.length));
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = horizontal[i].start;
            int top = vertical[i].start;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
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
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** Child layout parameters: margins plus the constraint anchors, biases and ratio. */
    public static class LayoutParams extends MarginLayoutParams {
        int leftToLeft = UNSET;
        int leftToRight = UNSET;
        int rightToLeft = UNSET;
        int rightToRight = UNSET;
        int topToTop = UNSET;
        int topToBottom = UNSET;
        int bottomToTop = UNSET;
        int bottomToBottom = UNSET;
        int startToStart = UNSET;
        int startToEnd = UNSET;
        int endToStart = UNSET;
        int endToEnd = UNSET;
        float horizontalBias = 0.5f;
        float verticalBias = 0.5f;
        String dimensionRatio;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = readAnchor(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = readAnchor(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = readAnchor(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = readAnchor(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = readAnchor(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = readAnchor(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = readAnchor(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = readAnchor(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = readAnchor(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = readAnchor(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = readAnchor(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = readAnchor(attrs, i); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintDimensionRatio": dimensionRatio = attrs.getAttributeValue(i); break;
                    // Other layout_constraint attributes are ignored in this stub. These include
                    // baseline and circular anchors, percent sizes, min/max sizes, constrained
                    // wrap and the layout_goneMargin values. The library reads and applies all of
                    // them.
                    default: break;
                }
            }
        }

        private static int readAnchor(AttributeSet attrs, int index) {
            int res = attrs.getAttributeResourceValue(index, 0);
            if (res != 0) {
                return res;
            }
            String value = attrs.getAttributeValue(index);
            if (value == null) {
                return UNSET;
            }
            // "parent" is compiled to its enum value 0.
            if ("parent".equals(value) || "0".equals(value)) {
                return PARENT_ID;
            }
            return UNSET;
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

        public LayoutParams(LayoutParams source) {
            super(source);
            copyConstraintsFrom(source);
        }

        void copyConstraintsFrom(LayoutParams source) {
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            startToStart = source.startToStart;
            startToEnd = source.startToEnd;
            endToStart = source.endToStart;
            endToEnd = source.endToEnd;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
            dimensionRatio = source.dimensionRatio;
        }
    }
}
