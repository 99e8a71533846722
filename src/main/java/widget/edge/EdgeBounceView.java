/*
 * Moves the view in straight diagonal segments inside a rectangle and bounces it off the edges.
 * hide or setVisibility(VISIBLE) places the view, either at a random spot or at the range's
 * top-right corner, and waits for a layout pass while the range is still unknown. startBouncing
 * then runs one linear animation of X per segment, and onBounceUpdate derives Y from the distance
 * travelled. A top or bottom hit cancels the animation, and the end listener chains the next
 * segment with a new random angle. A bound Lifecycle pauses and resumes the running animation.
 */
package widget.edge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class EdgeBounceView extends RelativeLayout {
    private final Random random = new Random();
    private final Rect movingRange = new Rect();
    private int angle = 60;
    private long maxDuration = 5000L;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private ValueAnimator animator;
    private boolean movingUp, atRightEdge;
    private int startX, startY, targetX;
    private boolean stopped, hidden;

    public EdgeBounceView(@NonNull Context context) {
        this(context, null);
    }

    public EdgeBounceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeBounceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EdgeBounceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // A positive Z draws this view above siblings that have a lower Z.
        setTranslationZ(10f);
    }

    /**
     * Sets startX to the current X and sets targetX to the opposite horizontal limit, using
     * atRightEdge as the direction of travel.
     */
    private void computeTargetX() {
        int w = getWidth(), l = movingRange.left, r = movingRange.right;
        float transX = getX();
        startX = (int) transX;
        // Horizontal direction flips only when X sits exactly on the left or the right limit; after a
        // top or bottom hit partway across, the view keeps its horizontal direction.
        if (transX == l) atRightEdge = false;
        if (transX == r - w) atRightEdge = true;
        // Exact float equality works because a finished segment ends on targetX exactly, which is
        // the animator's last value.
        if (atRightEdge) {
            targetX = l;
        } else {
            targetX = r - w;
        }
    }

    private void ensureMovingRange() {

        // An empty range means setMovingRange gave none, so the parent's visible area is used;
        // this needs a ViewGroup parent.
        if (movingRange.isEmpty()) {
            ViewGroup viewGroup = ((ViewGroup) getParent());
            viewGroup.getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        int w = getWidth(), h = getHeight();
        // For example, a range 1000 wide and a view 200 wide give availableWidth 800 and X from
        // left to left+799, which keeps the view inside; a value of zero or less leaves that axis
        // unchanged.
        int availableWidth = movingRange.width() - w;
        int availableHeight = movingRange.height() - h;
        if (availableWidth > 0) {
            int randomX = movingRange.left + random.nextInt(availableWidth);
            setX(randomX);
        }
        if (availableHeight > 0) {
            int randomY = movingRange.top + random.nextInt(availableHeight);
            setY(randomY);
        }
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    private void resetPosition() {
        int w = getWidth(), h = getHeight();
        // Right minus width is the X that puts the view's right side on the right limit, so the
        // view starts at the top-right corner.
        int availableWidth = movingRange.right - w;
        int availableHeight = movingRange.bottom - h;
        if (availableWidth > 0) setX(availableWidth);
        if (availableHeight > 0) setY(movingRange.top);
    }

    private void startBouncing() {
        // Bouncing needs room on both axes; otherwise no animator starts and the view stays still.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        // Listeners are removed before the cancel so that the old end callback does not start a
        // second chain.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) animator.cancel();
            animator = null;
        }

        startY = (int) getY();
        // Gives 30 to 69 degrees, measured from the vertical, because Y changes by the distance
        // divided by tan(angle).
        angle = 30 + random.nextInt(40);
        computeTargetX();
        animator = ObjectAnimator.ofInt(startX, targetX);
        long totalDistance = Math.abs(startX - targetX);
        // Speed is fixed at 6 ms per pixel: 500 px gives 500 / 0.05 * 0.3 = 3000 ms.
        long duration = (long) (totalDistance / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> onBounceUpdate((int) totalDistance, animation));
        // A cancel from onBounceUpdate also ends here, so a top or bottom hit starts the next
        // segment with movingUp already flipped.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // continue bounce
                if (stopped) hidden = false;
                else startBouncing();
            }
        });

        animator.start();
    }

    private void onBounceUpdate(int totalDistance, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);
        int distance;
        // The distance stays positive along the direction of travel: leftwards from the right
        // edge, rightwards otherwise.
        if (atRightEdge) distance = startX - currentX;
        else distance = currentX - startX;

        // Y follows a straight line at the chosen angle from the start point
        double currentY;
        // With angle 60 and distance 300, Y moves by 300 / tan 60° ≈ 173 px.
        if (movingUp) currentY = startY - distance / Math.tan(Math.toRadians(angle));
        else currentY = startY + distance / Math.tan(Math.toRadians(angle));

        int y = (int) currentY;
        setY(y);

        // The Y limits are compared against the view's top edge, so the bottom limit is bottom
        // minus height.
        if (!movingUp && y >= movingRange.bottom - getHeight()) {
            // reach bottom border
            movingUp = true;
            animation.cancel();
        }

        if (movingUp && y <= movingRange.top) {
            // reach top border
            movingUp = false;
            animation.cancel();
        }
    }

    private void reveal(boolean reset) {
        ensureMovingRange();

        if (reset) setRandomPosition();
        else resetPosition();
        // This re-enters hide(false), which returns at once because hide set hidden before calling
        // reveal.
        setVisibility(VISIBLE);

        startBouncing();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        // A detached view is not kept by its lifecycle; attaching again adds the observer back.
        if (boundLifecycle != null && lifecycleObserver != null) boundLifecycle.removeObserver(lifecycleObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds back the observer that bindLifecycle bound earlier; the lifecycle then sends events
        // up to its current state, so a resumed owner calls resume right away.
        if (boundLifecycle != null && lifecycleObserver != null) boundLifecycle.addObserver(lifecycleObserver);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect rect) {
        // A null or empty rectangle is ignored and the current range is kept.
        if (rect != null && !rect.isEmpty()) movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Any non-visible value ends the bouncing; VISIBLE clears stopped and starts moving from
        // the top-right corner through hide(false).
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            // reveal
            hide(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // Only one observer is kept, and the old one is removed from the lifecycle it was
                // bound to.
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
        }
    }

    public boolean isAnimating() {
        // A paused animator still counts as running, so the paused state is excluded here.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stop() {
        // Clearing hidden lets a later hide or setVisibility(VISIBLE) start again, and removing
        // listeners keeps the cancel from chaining another segment.
        stopped = true;
        hidden = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) animator.resume();
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) animator.pause();
    }

    public void hide(boolean reset) {
        // hidden blocks a repeat start until stop clears it.
        if (hidden) return;
        // setVisibility(INVISIBLE) calls stop, which clears hidden, so hidden must be set after
        // this call.
        if (reset) setVisibility(INVISIBLE);
        hidden = true;
        stopped = false;
        // With no range yet, placement waits for the next layout pass so that sizes are known, and
        // the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    reveal(reset);
                }
            });
        } else {
            reveal(reset);
        }
    }
}
