/*
 * Adds rounded-corner handling to a RelativeLayout by delegating drawing, layout and the corner
 * radius to a RoundCornerView helper. All constructors create the helper from the
 * RoundRelativeLayout styleable before any draw or layout can run, because both use it directly.
 * The helper's prepareDraw is applied to the canvas before the children are drawn and its drawBase
 * afterwards.
 */
package app.swipe.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.main.ui.R;

import app.view2.RoundCornerDelegate;
import app.view2.RoundCornerView;

public class RoundRelativeLayout extends RelativeLayout implements RoundCornerDelegate {
    private RoundCornerView helper;

    /**
     * With no attribute set the helper gets null, so the radius is set later through
     * setCornerRadius or left at the helper's default.
     */
    public RoundRelativeLayout(Context context) {
        super(context, (AttributeSet)null);
        initHelper(this, context, null);
    }

    private void initHelper(View v, Context context, AttributeSet attributeset) {
        helper = new RoundCornerView(v, context, attributeset, R.styleable.RoundRelativeLayout, R.styleable.RoundRelativeLayout_corner_radius);
    }

    public void dispatchDraw(Canvas canvas) {
        helper.prepareDraw(canvas);
        super.dispatchDraw(canvas);
        helper.drawBase(canvas);
    }

    /**
     * Bounds reach the helper only after the RelativeLayout has positioned its children.
     */
    public void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        helper.onLayout(flag, i, j, k, l);
    }

    /**
     * Forwards to the helper, which alone keeps the radius.
     */
    public void setCornerRadius(float f) {
        helper.setCornerRadius(f);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initHelper(this, context, attributeset);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        initHelper(this, context, attributeset);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attributeset, int i, int j) {
        super(context, attributeset, i, j);
        initHelper(this, context, attributeset);
    }
}
