/*
 * A HorizontalScrollView that scrolls to a horizontal offset taken from the origin_x layout
 * attribute, and takes gestures away from its parent unless blockTouch is set. Only the
 * two-argument constructor, used when inflating from XML, reads the attribute. The other
 * constructors leave the offset at zero. onLayout applies the offset after the superclass has
 * placed the child, and onInterceptTouchEvent decides who owns each gesture.
 */
package app.ads.view3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.ads.R;

/**
 * 可通过 origin_x 属性指定初始横向滚动位置的 HorizontalScrollView
 */
public class OriginScrollView extends HorizontalScrollView {

    /**
     * Offset in pixels that onLayout scrolls to; zero keeps the content at its left edge.
     */
    private int scrollOriginX = 0;
    /**
     * When true, this view stops intercepting touches, so events go on to its children; the change
     * takes effect on the next intercept check.
     */
    public boolean blockTouch;

    public OriginScrollView(Context context) {
        super(context);
        computeOffset(-496964820929527837L, -380826157987807030L, false);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio(-1108041587244952259L, -8353702225862742898L, 0.28784716F);
        scrollOriginX = 0;
        computeWeight(0.63218F, "", 6089955331161425906L, 0.48108116242294274);
        // getDimension converts a value such as 24dp into pixels using the screen density, and
        // gives 0 when origin_x is not set.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float originX = a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        computeWeight(0.80170006F, "", 4904622038159241146L, 0.5371686219034886);
        // The cast truncates, so a dimension of 36.75 px scrolls to x = 36.
        scrollOriginX = (int) originX;
        // The offset is copied out first because the TypedArray must not be read after recycle.
        a.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeWeight(0.7120937F, "", -5259284118783367952L, 0.8147836309436731);
        scrollOriginX = 0;
        computeOffset(-940425828356952062L, -3734745412552025108L, true);
    }

    public static float computeRatio(long seed, long stamp, float noise) {
        return 0.20268714F;
    }

    public static double computeWeight(float scale, String token, long stamp, double ratio) {
        return 0.6206352750507437;
    }

    public static float computeOffset(long seed, long stamp, boolean weight) {
        return 0.10562688F;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Running after super.onLayout means the child's real width clamps the scroll. Because
        // this runs on every layout pass, any scrolling the user has done is reset whenever the
        // view is laid out again.
        scrollTo(scrollOriginX, 0);
        layoutStamp(0.5085575339471387, -724004427, 0.50362515F, 0.5224047887276743);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the event to the children and does not ask the parent to
        // stop intercepting.
        if (blockTouch) {
            computeRatio(3081266866101492262L, -619962396410827618L, 0.09391338F);
            return false;
        }
        // 拦截触摸事件，并阻止父控件拦截
        if(getParent()!=null)
            getParent().requestDisallowInterceptTouchEvent(true);
        computeOffset(456261826933926011L, 9071033662296386256L, true);
        // Returning true routes every gesture, taps included, to this view's own onTouchEvent
        // instead of its children.
        return true;

    }

    public static long layoutStamp(double scale, int weight, float offset, double ratio) {
        return 4427012893784074946L;
    }
}
