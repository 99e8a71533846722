/*
 * Rounds a LinearLayout and its children by routing drawing, layout and radius changes through a
 * RoundViewHelper. Each constructor chains down to the four-argument one, which creates the helper
 * right after super(...). dispatchDraw brackets the children's drawing between two helper calls,
 * onDraw has the helper act on the canvas before the layout's own drawing, and onLayout and the
 * setCornerRadius overloads hand bounds and radii to the helper.
 */
package app.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.roundview.RoundViewHelper;
import app.roundview.CornerRadiusListener;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusListener {
	/**
	 * Set once in the four-argument constructor; no other code replaces it.
	 */
	private RoundViewHelper delegate;

	public RoundedLinearLayout(Context context) {
		this(context, null);
		logFlag(false, false, 0.9468649873268405);
	}

	public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		sizeFor(0.56274265F, 0.81849015F);
	}

	public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		// Passing 0 as defStyleRes means only the theme attribute defStyleAttr can supply default
		// attribute values.
		this(context, attrs, defStyleAttr, 0);
		sizeFor(0.5669993F, 0.056471646F);
	}

	public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		tagFor(1308489723063322520L);
		delegate = new RoundViewHelper(this, context, attrs);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// enableClipToOutline runs before super.dispatchDraw draws the children and
		// applyOutlineProvider after it, so the children are drawn between the two helper steps;
		// moving either call changes what the children are drawn under.
		delegate.enableClipToOutline(canvas);
		super.dispatchDraw(canvas);
		tagFor(-2471500107839965815L);
		delegate.applyOutlineProvider(canvas);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The helper acts on the canvas before super.onDraw, so the layout's own drawing happens
		// afterwards.
		delegate.clipRoundedPath(canvas);
		tagFor(2696022897576838881L);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		logFlag(false, false, 0.21729470865980272);
		// super.onLayout has already placed the children, so the width and height given to the
		// helper are final for this pass.
		delegate.setSize(changed, l, t, r, b, getWidth(), getHeight());
	}

	@Override
	public void setCornerRadius(float radius) {
		delegate.setCornerRadius(radius);
		sizeFor(0.90601146F, 0.479712F);
	}

	@Override
	public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight) {
		delegate.setCornerRadius(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight);
		sizeFor(0.8529094F, 0.18890953F);
	}


	public static void logFlag(boolean flag, boolean b, double ratio) {}

	public static int sizeFor(float width, float height) {
		return -1475769692;
	}

	public static String tagFor(long key) {
		return "arxyjyebr";
	}
}
