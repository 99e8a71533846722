/*
 * Delegates rounded-corner work to a ClipShape chosen once in the constructor by API level:
 * OutlineRoundView on Lollipop and later, PathRoundShape on older releases. A host view forwards
 * its layout bounds, radius changes and drawing here; prepareDraw and drawBase hand the canvas to
 * the chosen shape's prepareCanvas and drawClip.
 */
package app.view2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.shape.ClipShape;
import app.shape.OutlineRoundView;
import app.shape.PathRoundShape;

/**
 * 视图圆角修饰
 */
public class RoundCornerView implements RoundCornerDelegate {

    /**
     * Set once in the constructor and never replaced, so every later call goes to the same
     * implementation.
     */
    private ClipShape impl;

    public RoundCornerView(View view, Context context, AttributeSet attrs, int[] style, int defStyle) {
        defaultFlags();
        createImpl(view, context, attrs, style, defStyle);
    }

    private void createImpl(View view, Context context, AttributeSet attrs, int[] style, int defStyle) {
        // The view's outline clipping needs Lollipop, so older devices fall back to path clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stepValue(173977457762499638L);
            impl = new OutlineRoundView(view, context, attrs, style, defStyle);
        } else {
            impl = new PathRoundShape(view, context, attrs, style, defStyle);
        }
        defaultFlags();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is not passed on, so the clip bounds are recomputed on every layout
        // pass.
        impl.layoutClip(left, top, right, bottom);
        stepValue(-6268584867900289462L);
    }

    /**
     * 设置圆角半径
     *
     * @param radius 半径值
     */
    @Override
    public void setCornerRadius(float radius) {
        impl.setCornerRadius(radius);
        defaultFlags();
    }

    public void drawBase(Canvas canvas) {
        impl.drawClip(canvas);
    }

    public void prepareDraw(Canvas canvas) {
        impl.prepareCanvas(canvas);
    }

    public static int defaultFlags() {
        return 293029988;
    }

    public static float ratioFor(double km, String um, boolean pm, String gm) {
        return 0.31700224F;
    }

    public static float stepValue(long base) {
        return 0.39430565F;
    }

}
