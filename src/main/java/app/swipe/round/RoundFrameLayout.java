/*
 * Adds rounded-corner handling to a FrameLayout by handing drawing, layout and the corner radius
 * to a RoundCornerView helper. Every constructor creates the helper, which reads the corner radius
 * from the RoundFrameLayout styleable, because dispatchDraw and onLayout use the helper
 * unconditionally. The helper's prepareDraw runs on the canvas before the children are drawn and
 * its drawBase after them.
 */
package app.swipe.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.main.ui.R;

import app.view2.RoundCornerDelegate;
import app.view2.RoundCornerView;

public class RoundFrameLayout extends FrameLayout implements RoundCornerDelegate {
    private RoundCornerView helper;

    /**
     * Chains to the two-argument constructor with no attributes, so the helper is still created.
     */
    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    private void initHelper(final View view, final Context context, final AttributeSet attrs) {
        this.helper = new RoundCornerView(view, context, attrs, R.styleable.RoundFrameLayout, R.styleable.RoundFrameLayout_corner_radius);
    }

    public void dispatchDraw(final Canvas canvas) {
        this.helper.prepareDraw(canvas);
        super.dispatchDraw(canvas);
        this.helper.drawBase(canvas);
    }

    /**
     * The helper receives the new bounds only after the FrameLayout has positioned its children.
     */
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.helper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Implements RoundCornerDelegate by forwarding; only the helper holds the radius.
     */
    @Override
    public void setCornerRadius(final float cornerRadius) {
        this.helper.setCornerRadius(cornerRadius);
    }

    public RoundFrameLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.initHelper(this, context, set);
    }

    public RoundFrameLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initHelper(this, context, set);
    }

    @TargetApi(value = 21)
    public RoundFrameLayout(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        this.initHelper(this, context, set);
    }
}
