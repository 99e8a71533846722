/*
 * Floating view that the user drags inside its parent and that glides to the nearer left or right
 * edge on release. A touch down records the start point and parent bounds and stops any running
 * snap. Moves shift the view by the finger's change, clamped to those bounds. Lifting starts the
 * snap and reports a click if the touch was short and nearly still.
 */
package app.sdk.core.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;

public class DraggableFloatView extends FrameLayout {

    /**
     * Raw screen point of the down event, kept to measure total travel for click detection.
     */
    private float downX, downY;
    /**
     * Raw point of the previous event; each move applies only the change since then.
     */
    private float lastRawX, lastRawY;
    private long downTime;

    private final long clickTimeout = 500; // ms
    private View.OnClickListener clickListener;

    /**
     * Largest x and y that keep the view inside its parent, refreshed on each down; both stay 0
     * until a down happens with a parent attached.
     */
    private int maxX, maxY;

    private ValueAnimator animator;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 更新边界
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                downTime = System.currentTimeMillis();
                updateBounds();
                stopAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                long duration = System.currentTimeMillis() - downTime;
                float upX = event.getRawX();
                float upY = event.getRawY();
                // A click needs the finger lifted within 500 ms and at most 20 px from the down
                // point on each axis; the snap starts either way.
                if (duration <= clickTimeout
                        && Math.abs(upX - downX) <= 20
                        && Math.abs(upY - downY) <= 20
                        && clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }
        // Consuming every event, down included, keeps the move and up events coming to this view.
        return true;
    }

    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float targetX = getX() + dx;
        float targetY = getY() + dy;

        // Example: x 100, finger from 300 to 320, maxX 110: target 120 is clamped to 110.
        targetX = targetX < 0 ? 0 : Math.min(targetX, maxX);
        targetY = targetY < 0 ? 0 : Math.min(targetY, maxY);

        setX(targetX);
        setY(targetY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void snapToEdge() {
        float startX = getX();
        // Offset the animator plays from 0. With maxX 600, x 200 gives -200 and ends at 0, while x
        // 400 gives +200 and ends at 600.
        float targetX = startX < maxX / 2f ? -startX : maxX - startX;

        animator = ValueAnimator.ofFloat(0f, targetX);
        animator.setDuration(300);

        animator.addUpdateListener(anim -> {
            float fraction = (float) anim.getAnimatedValue();
            setX(startX + fraction);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and the field once the snap ends, so the next down has
                // nothing left to stop.
                cancelAnimation(DraggableFloatView.this);
            }
        });

        animator.start();
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public static void cancelAnimation(DraggableFloatView floatView) {
        floatView.stopAnimator();
    }
}
