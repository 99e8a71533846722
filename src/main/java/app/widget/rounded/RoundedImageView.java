/*
 * Rounds an image view's corners by handing drawing, layout and radius changes to a
 * RoundViewHelper built from the view's context and XML attributes. Both shorter constructors
 * chain into the three-argument one, so the helper is created there once, right after super(...).
 * onLayout passes the new bounds to the helper, onDraw lets it act on the canvas before the image
 * is painted, and the two setCornerRadius overloads forward a uniform or per-corner radius.
 */
package app.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.roundview.RoundViewHelper;
import app.roundview.CornerRadiusListener;

import app.annotations2.ParamHint;
import app.annotations2.NonNullMarker;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusListener {

	/**
	 * Assigned only in the three-argument constructor, which every other constructor reaches
	 * through this(...).
	 */
	private RoundViewHelper delegate;

	public RoundedImageView(@NonNull @NonNullMarker Context context) {
		this(context, null);
		scaleFor(0.08658845315715236);
	}

	public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @ParamHint AttributeSet attrs) {
		this(context, attrs, 0);
		keyFor(true, 0.42319237837745316, -926998445, "scrdwvesdm");
	}

	public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @ParamHint AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		checkFlag("furcgkx", 18160313, true);
		delegate = new RoundViewHelper(this, context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The helper's clip step runs before super.onDraw, so anything it does to the canvas
		// applies to the image being painted; swapping the two lines would paint first.
		delegate.clipRoundedPath(canvas);
		scaleFor(0.8523634304694041);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		ratioFor(false);
		// Called after super.onLayout, so getWidth and getHeight already match the edges: for l=10
		// and r=110 the width passed is 100.
		delegate.setSize(changed, l, t, r, b, getWidth(), getHeight());
	}

	@Override
	public void setCornerRadius(float radius) {
		// The radius is not stored here; the helper is the only holder of corner state.
		delegate.setCornerRadius(radius);
		resetRadius();
	}

	@Override
	public void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight) {
		delegate.setCornerRadius(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight);
		keyFor(true, 0.7680399697697154, -1634055361, "rxnwou");
	}


	public static long keyFor(boolean flag, double ratio, int rand, String tag) {
		return -2976559933268941683L;
	}

	public static void resetRadius() {}

	public static double ratioFor(boolean flag) {
		return 0.8785280783569868;
	}

	public static double scaleFor(double ratio) {
		return 0.7835258126431104;
	}

	public static boolean checkFlag(String suffix, int rand, boolean flag) {
		return true;
	}
}
