/*
 * Lets a swipe that starts near the left edge drag this view's parent sideways, then animates the
 * parent fully open or back to closed. onInterceptTouchEvent records where the finger went down
 * and claims a mostly horizontal move from the edge. onTouchEvent then scrolls the parent by each
 * move delta, and on release calls flingOpen, settleOpen or settleClosed, which start the
 * Scroller. computeScroll moves the parent through that animation frame by frame and notifies the
 * listener when an opening animation ends. The parent and width are cached in onLayout, which must
 * run before any touch or scroll handling.
 */
package app.ads.view3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.info.CryptoUtil;

public class SlidingLayout extends RelativeLayout {

    /**
     * Release speed in pixels per second above which lifting the finger opens no matter how far
     * the parent was dragged; velocities are computed per 1000 ms.
     */
    private final int minFlingVelocity = 300;
    private int touchSlop;

    /**
     * Raw screen coordinates of the gesture start, set in onInterceptTouchEvent on ACTION_DOWN and
     * read by onTouchEvent; lastX is updated on every move so each move yields a delta.
     */
    private int downX;
    private int downY;
    private int lastX;
    private boolean dragging;
    private int pointerId;

    private int maxFlingVelocity;
    private int flingSpeed;

    /**
     * The view that is actually scrolled; closed is scrollX 0 and open is a negative scrollX near
     * -width.
     */
    private ViewGroup parent;

    /**
     * Set by whichever settle method ran last and read by computeScroll, so only the end of an
     * opening animation reaches the listener.
     */
    private boolean menuOpen;
    private Scroller scroller;

    /**
     * Touches whose raw down X is greater than this many pixels are left to the normal
     * RelativeLayout handling.
     */
    private final int edgeWidth = 800;
    private VelocityTracker velocityTracker;

    private int width;
    private OnSlidingListener listener;

    public interface OnSlidingListener

    {

        void onSlideFinished();

    }

    public SlidingLayout ( Context context )

    {
        this(context, null);
    }

    public SlidingLayout ( Context context, AttributeSet attrs )

    {
        this(context, attrs, 0);
    }

    public SlidingLayout ( Context context, AttributeSet attrs, int defStyleAttr )

    {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Animates the parent from its current scrollX back to 0 at one millisecond per pixel; for
     * scrollX -300 that is dx 300 over 300 ms.
     */
    private void settleClosed () {

        int scrollX = parent.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();


        }
        menuOpen = false;
    }

    private void init ( Context context )

    {

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);

        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();

    }

    /**
     * Obtains the tracker lazily, so each gesture gets one; it is released again on up or cancel.
     */
    private void trackVelocity ( MotionEvent ev ) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void releaseVelocityTracker () {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * distance is how far the parent still is from -width, so the scroll always ends at -width +
     * 1; with width 1080 and scrollX -300, distance is 780, dx is -779 and the end is -1079,
     * reached in a fixed 200 ms.
     */
    private void flingOpen () {
        int distance = width + parent.getScrollX();

        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -distance + 1, 0, 200);
            postInvalidate();
        }

        menuOpen = true;
    }

    /**
     * Same end point as flingOpen, but the duration is the remaining distance in milliseconds, 780
     * ms in that example, so a slow release settles more gently.
     */
    private void settleOpen () {

        int distance = width + parent.getScrollX();

        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));

            postInvalidate();
        }

        menuOpen = true;
    }

    /**
     * Runs on each redraw; while the Scroller reports progress, the parent is moved to the
     * interpolated position and another redraw is posted, which keeps the animation running until
     * it finishes.
     */
    @Override

    public void computeScroll () {

        super.computeScroll();

        if (scroller.computeScrollOffset()) {
            parent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            // computeScrollOffset still returns true on the frame that completes the scroll, so
            // this check catches the end once.
            if (scroller.isFinished()) {
                if (listener != null ) {
                    if (menuOpen)
                        listener.onSlideFinished();
                }
            }
        }

    }

    /**
     * Intercepts only a move whose down point is within the edge strip and that has gone past the
     * touch slop horizontally while staying under it vertically; children keep every other
     * gesture.
     */
    @Override

    public boolean onInterceptTouchEvent ( MotionEvent ev ) {
        int action = ev.getAction();
        switch (action ) {

            case MotionEvent.ACTION_DOWN:

                downX = lastX = (int) ev.getRawX();

                downY = (int) ev.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:
                if (downX <= edgeWidth ) {
                    if (Math.abs((int) ev.getRawX() - downX ) > touchSlop &&

                            Math.abs((int) ev.getRawY() - downY ) < touchSlop ) {

                        return true;

                    }
                }
                break;

        }
        return super.onInterceptTouchEvent ( ev );
    }

    /**
     * Caches the parent and this view's width whenever the layout bounds change; every touch and
     * scroll method depends on both.
     */
    @Override

    public void onLayout ( boolean changed, int left, int top, int right, int bottom ) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {


            parent = (ViewGroup) this.getParent();

            width = getWidth();

            CryptoUtil.decode(new byte[]{-11, -20, -43, -39, -56, -29, -64, -29, -54, -19, -24, -21, -35, -27, -47, -2},
                    new byte[]{-92, -118});
            String decoded = CryptoUtil.decode(new byte[]{82, -95, 65, -65, 115, -95, 64, -68, 76, -14}, new byte[]{36, -56}) + width;

        }
 
    }

    /**
     * Handles only gestures that began in the edge strip and depends on the down coordinates
     * recorded during interception.
     */
    @Override

    public boolean onTouchEvent ( MotionEvent event ) {

        if (downX > edgeWidth ) {

            return super.onTouchEvent(event);

        }

        trackVelocity(event);

        int action = event.getAction();

        switch (action ) {

            case MotionEvent.ACTION_DOWN:

                pointerId = event.getPointerId(0);

                break;


            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                // dx is negative when the finger moves right, and scrollBy with a negative dx
                // shifts the parent's content right, toward open.
                int dx = lastX - currentX;

                lastX = currentX;


                if (Math.abs(currentX - downX ) > touchSlop &&

                        Math.abs((int) event.getRawY() - downY ) < touchSlop ) {

                    dragging = true;

                }

                // A move scrolls the parent only while the finger is at or right of its down point
                // and the slop test has passed once in this gesture.
                if (currentX - downX >= 0 &&

                        dragging ) {

                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parent.scrollBy(dx, 0);

                }


                break;


            case MotionEvent.ACTION_UP:
                dragging = false;

                // Reads the velocity of the pointer recorded on ACTION_DOWN and takes its absolute
                // value, so a fast release in either direction calls flingOpen.
                flingSpeed = (int) Math.abs(velocityTracker.getXVelocity(pointerId));


                if (flingSpeed > minFlingVelocity ) {

                    flingOpen();

                } else {

                    // On a slow release the parent opens if it was dragged at least half the
                    // width; with width 1080 it must be at scrollX -540 or less.
                    if (parent.getScrollX() <= -width / 2) {
                        settleOpen();
                    } else {
                        settleClosed();
                    }

                }
                releaseVelocityTracker();

                break;

            // A cancelled gesture always returns the parent to closed.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;

                settleClosed();

                releaseVelocityTracker();

                break;

        }

        // Edge gestures are always consumed, so the later events of the gesture keep arriving
        // here.
        return true;

    }

    public void setOnSlidingListener ( OnSlidingListener listener )

    {

        this.listener = listener;

    }


}
