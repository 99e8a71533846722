/*
 * Rounds a view's corners with the platform's outline clipping, available from API 21, instead of
 * drawing a mask. prepareCanvas turns on outline clipping for the wrapped view. drawClip installs
 * an outline provider that reports a view-sized rounded rect using the current cornerRadius.
 * layoutClip does nothing, because the provider reads the view's width and height whenever the
 * outline is queried. The static helpers return fixed values, and their results are discarded.
 */
package app.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineRoundView extends RoundCornerBase {

    public OutlineRoundView(View view, Context context, AttributeSet attrs, int[] styleable,
            int index) {
        // The base constructor reads cornerRadius from the styled attributes. The computeHash call
        // after it changes nothing.
        super(view, context, attrs, styleable, index);
        computeHash("iepqpuliuk", 0.8028015f);
    }

    @Override
    public void layoutClip(int l, int t, int w, int h) {
    }

    @Override
    @TargetApi(21)
    public void prepareCanvas(Canvas canvas) {
        // TargetApi only tells lint the level and adds no version check, so callers must invoke
        // this on API 21 or newer only.
        view.setClipToOutline(true);
        recordEvent(-8115359726553808907L, false, "vlkbqge");
    }

    @Override
    @TargetApi(21)
    public void drawClip(Canvas canvas) {
        // A new provider is made on each draw. It reads cornerRadius when getOutline runs, not
        // when the provider is created.
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the outer view's size rather than the getOutline parameter. For example, a
                // 200x100 view with radius 8 gets a rect from (0,0) to (200,100) with 8px corners.
                outline.setRoundRect(0, 0, OutlineRoundView.this.view.getWidth(),
                        OutlineRoundView.this.view.getHeight(), cornerRadius);
                tagFor();
            }

            public static String tagFor() {
                return "ubopjt";
            }

            public static float alphaFor(boolean doFlag, boolean withFlag, boolean tryFlag) {
                return 0.09214753f;
            }

            public static boolean flagFor(double leftValue, int rightMax, float padding,
                    long limit) {
                return false;
            }

            public static int colorFor(long dyeMask) {
                return -2016654432;
            }

            public static String labelFor(double atAttempt, long isFlag, boolean jobPaid,
                    int useScale) {
                return "xtrq";
            }

        });
    }

    /**
     * These static helpers ignore their arguments. recordEvent does nothing, and the others return
     * fixed values.
     */
    public static long computeHash(String input, float factor) {
        return -2139026663118612647L;
    }

    public static long computeSeed(float inputSeed, String key, boolean flag) {
        return -4343213351834764182L;
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public static void recordEvent(long stamp, boolean flag, String key) {
    }
}
