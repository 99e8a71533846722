package app.shape;

import android.graphics.Canvas;

/**
 * 对 View 做剪切的形状。 <p>
 */
public interface ClipShape {

    /**
     * 设置形状的圆角半径。 <p>
     *
     * @param radius 圆角半径
     */
    void setCornerRadius(float radius);

    /**
     * Call in pairs with drawClip on the same canvas, because implementations may save canvas
     * state here.
     */
    void prepareCanvas(Canvas canvas);

    void drawClip(Canvas canvas);

    /**
     * Implementations may take the size from the view itself rather than from these arguments.
     */
    void layoutClip(int l, int t, int w, int h);
}
