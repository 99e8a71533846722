/*
 * Draws a white panel with a circular bump centred on its top edge, bordered by a thin stroke
 * along the top. The panel's width and height are cached in onMeasure, and onDraw reads them to
 * paint the circle, then the rectangle over its lower part, then the border lines on either side
 * of the bump.
 */
package app.ads.view2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ad.adapter.DisplayUtils;

/**
 * 画弧度的buttonSheet
 */
public class TabDividerLayout extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    /**
     * Stroke width in whole pixels from 0.5dp, reused in onDraw to offset the border lines by half
     * a stroke.
     */
    private final int strokeWidth;

    public TabDividerLayout(Context context) {
        this(context, null);
    }

    public TabDividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabDividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabDividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false); // a view group draws nothing of its own unless told to
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int padding = DisplayUtils.dpToPx(context, 5.0f);
        // Integer arithmetic: if dpToPx gave 84 for 42dp and 10 for 5dp, the radius is 42 + 10 =
        // 52 px.
        radius = DisplayUtils.dpToPx(context, 42.0f) / 2 + padding;
        rectTop = DisplayUtils.dpToPx(context, 23.0f);
    }

    // 圆形半径与矩形顶部位置
    private final int radius;
    private final int rectTop;

    /**
     * Cached by onMeasure; both stay 0 until the first measure pass.
     */
    private int measuredHeight;
    private int measuredWidth;

    @Override
    public void onDraw(Canvas canvas) {
        // 背景图为白色的
        float startX = measuredWidth / 2f;
        // The circle is centred at y = radius so its top touches y = 0; it is filled and outlined
        // before the rectangle, so the rectangle hides the lower part and only the arc above
        // rectTop stays visible.
        canvas.drawCircle(startX, radius, radius, fillPaint);
        canvas.drawCircle(startX, radius, radius, strokePaint);

        canvas.drawRect(0, rectTop, measuredWidth, measuredHeight, fillPaint);
        // Offsetting by half the stroke keeps the whole line below rectTop; the two lines stop at
        // startX ± radius so they do not cross the bump.
        canvas.drawLine(0, rectTop + strokeWidth / 2f, startX - radius, rectTop + strokeWidth / 2f, strokePaint);
        canvas.drawLine(startX + radius, rectTop + strokeWidth / 2f, measuredWidth, rectTop + strokeWidth / 2f, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
