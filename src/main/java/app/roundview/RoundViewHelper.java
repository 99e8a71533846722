/*
 * Gives a view rounded corners, either by outline clipping or by clipping its canvas to a rounded
 * path. The constructor reads a uniform radius and four per-corner radii from the pub_round_view
 * XML attributes. The setCornerRadius methods change these values at runtime and make the view
 * redraw. clipRoundedPath draws with the width and height last passed to setSize, which start at
 * zero. The outline from applyOutlineProvider uses only the uniform radius.
 */
package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import cn.talrolor.promotion.R;

import app.ad3.DisplayUtil;

public class RoundViewHelper implements CornerRadiusListener {

    public View view;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Used both as a dp value for the uniform radius default and, unscaled, as the per-corner
     * default that marks a corner as unset.
     */
    public float defaultRadius=4f;

    /**
     * Set only by setSize and zero until then.
     */
    public float width;
    public float height;

    public RoundViewHelper(View view,Context context, AttributeSet attrs) {
        this.view=view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);

        // The uniform radius defaults to 4dp converted to pixels.
        radius=a.getDimension(R.styleable.pub_round_view_pubRadius, DisplayUtil.dpToPx(context,defaultRadius));
        topLeftRadius = a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        a.recycle();

        // Any corner whose value equals defaultRadius takes the uniform radius, so corners left
        // unset follow pubRadius; a corner set to exactly that pixel value is treated the same
        // way.
        if (defaultRadius == topLeftRadius) topLeftRadius = radius;
        if (defaultRadius == topRightRadius) topRightRadius = radius;
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = radius;
        if (defaultRadius == bottomRightRadius) bottomRightRadius = radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        // Stores the uniform radius too, since the outline from applyOutlineProvider reads only
        // that field.
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        // The outline is rebuilt and the view redrawn, so both clipping routes pick up the new
        // radii.
        view.invalidateOutline();
        view.invalidate();
    }

    public void enableClipToOutline(Canvas canvas) {
        // The canvas is not used; clipping follows whatever outline provider the view has.
        view.setClipToOutline(true);
    }

    public static float getRadius(RoundViewHelper roundViewHelper) {
        return roundViewHelper.radius;
    }

    public void applyOutlineProvider(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is always a rectangle with one uniform radius, so per-corner radii
                // have no effect on this route.
                outline.setRoundRect(0, 0, RoundViewHelper.this.view.getWidth(),
                        RoundViewHelper.this.view.getHeight(), RoundViewHelper.getRadius(RoundViewHelper.this));
            }
        });
    }

    public void clipRoundedPath(Canvas canvas) {
        // The widest left and right corners, and the tallest top and bottom ones, must fit side by
        // side before the path is drawn.
        float maxLW = Math.max(topLeftRadius, bottomLeftRadius);
        float maxRW = Math.max(topRightRadius, bottomRightRadius);
        float maxW = maxLW + maxRW;
        float maxTH = Math.max(topLeftRadius, topRightRadius);
        float maxBH = Math.max(bottomLeftRadius, bottomRightRadius);
        float maxH = maxTH + maxBH;

        // For example, radii 10, 20, 10, 20 give maxW 30 and maxH 40, so a 100 by 40 view is not
        // clipped because height must exceed 40. While width and height are still zero, nothing is
        // clipped.
        if (width >= maxW && height > maxH) {
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            // 上边
            path.lineTo(width - topRightRadius, 0);
            // Each corner is a quadratic curve whose control point is the corner itself, which
            // approximates rather than traces a circular arc.
            path.quadTo(width, 0, width, topRightRadius);
            // 右边
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            // 下边
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            // 左边
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // 裁剪
            canvas.clipPath(path);
        }
    }

    /**
     * Only w and h are kept; the layout bounds and the changed flag are ignored.
     */
    public void setSize(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        this.width = w;
        this.height = h;
    }

}
