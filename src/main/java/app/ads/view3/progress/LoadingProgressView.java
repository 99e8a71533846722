/*
 * Draws one of three states with a single white round-capped stroke paint. setStatus stores the
 * state and requests a redraw, and onLoadSuccess and onLoadFail are shortcuts to it. While the
 * state is Loading, onDraw turns the arc and schedules its own next frame, so the animation runs
 * only in that state and stops by itself once the status changes.
 */
package app.ads.view3.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the loading overlays: a turning arc while loading, then a tick
 * (onLoadSuccess) or a cross (onLoadFail).
 */
public class LoadingProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Status status = Status.Loading;
    private int startAngle;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // The stroke is 4 dp, for example 8 px at density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void onLoadSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void onLoadFail() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting the bounds by one full stroke
        // width keeps the ring from being clipped at the view's edges.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float w = getWidth();
        float h = getHeight();
        switch (status) {
            case LoadSuccess:
                canvas.drawArc(bounds, 0, 360, false, paint);
                // The tick's points are fractions of the view's size: in a 100 px square it runs
                // from (28,52) down to (45,68), then up to (74,36).
                canvas.drawLine(w * 0.28f, h * 0.52f, w * 0.45f, h * 0.68f, paint);
                canvas.drawLine(w * 0.45f, h * 0.68f, w * 0.74f, h * 0.36f, paint);
                break;
            case LoadFail:
                canvas.drawArc(bounds, 0, 360, false, paint);
                // The cross is two diagonals spanning 34%–66% of each side, which keeps it inside
                // the ring.
                canvas.drawLine(w * 0.34f, h * 0.34f, w * 0.66f, h * 0.66f, paint);
                canvas.drawLine(w * 0.66f, h * 0.34f, w * 0.34f, h * 0.66f, paint);
                break;
            default:
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                // The arc advances 10° per frame, and the modulo keeps the angle in 0–350, so one
                // full turn takes 36 frames.
                startAngle = (startAngle + 10) % 360;
                // This self-scheduled redraw is the animation loop. Once the status leaves
                // Loading, the other branches never schedule another frame.
                postInvalidateOnAnimation();
                break;
        }
    }
}
