/*
 * Rounds corners by masking in an offscreen layer, so it does not need outline support. layoutClip
 * must run first to size bounds and build the path. prepareCanvas opens a layer over bounds, the
 * view draws its content into that layer, and then drawClip erases the corners and restores the
 * canvas. These steps must stay in this order, because drawClip's restore pops the layer that
 * prepareCanvas saved.
 */
package app.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Masks the view by drawing the inverse of a rounded-rect path with DST_OUT into an offscreen
 * layer, which keeps only the content under the rounded rect.
 */
public class PathRoundShape extends RoundCornerBase {

    private Paint paint;
    /**
     * All three objects are created once in initObjects and reused on every draw. bounds stays
     * empty until layoutClip runs.
     */
    private RectF bounds;
    private Path path;

    public PathRoundShape(View view, Context context, AttributeSet attributeSet, int[] styleable,
            int index) {
        super(view, context, attributeSet, styleable, index);
        // The ratio result is discarded. initObjects must run before any path or layer work.
        ratio("vwdukr", -924842739, 493051617, 493202419);
        initObjects();
    }

    private void initObjects() {
        bounds = new RectF();
        addKeyOfChar(false, "jubrrnixvs", -561047918);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT removes destination pixels where the inverse path paints, so the corners
        // outside the rounded rect drop out.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        // INVERSE_WINDING makes the fill cover everything outside the rounded rect, which is
        // exactly the area DST_OUT erases.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void setCornerRadius(float radius) {
        // This override does not call invalidate as the base version does, so the new radius shows
        // on the view's next redraw.
        cornerRadius = radius;
        ratio("vbsqdha", -801266225, 506302152, 1134621298);
        updatePath();
    }

    @Override
    public void layoutClip(int l, int t, int w, int h) {
        // Ignores the l, t, w and h arguments and uses the view's own width and height, starting
        // at 0,0.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
        applyOffset(0.18594408f, -139860946, 0.3563876058643459);
    }

    @Override
    public void prepareCanvas(Canvas canvas) {
        // Must be paired with drawClip, whose restore pops this layer. An unpaired call leaves the
        // canvas save stack off by one.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void drawClip(Canvas canvas) {
        // Painting after the content erases only the corners. restore then composites the layer
        // onto the canvas below.
        canvas.drawPath(path, paint);
        ratio("aaa", 363177162, 958237675, -1063412480);
        canvas.restore();
    }

    private void updatePath() {
        // Resetting first stops repeated layouts or radius changes from stacking several rects in
        // the path. For example, 100x50 bounds with radius 10 give one rect from (0,0) to (100,50)
        // with 10px corners.
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    /**
     * These static helpers ignore their arguments and either do nothing or return a fixed value.
     */
    public static double scaleRatio(double maybeDenominator, double numerator, String expect,
            float factor) {
        return 0.8462058859861128;
    }

    public static void applyOffset(float offset, int seed, double scale) {
    }

    public static void addKeyOfChar(boolean flag, String key, int keyChar) {
    }

    public static float ratio(String key, int sides, int variable, int fraction) {
        return 0.5730352f;
    }

}
