/*
 * Image span that centres its drawable vertically on the text line instead of resting it on the
 * baseline. The constructors pass a bitmap or a resource id to ImageSpan, and draw works out the
 * offset from the paint's font metrics. The static helpers return fixed values, and draw discards
 * their results.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public static String labelFor(double times, double preloadLimit) {
        return "onhmfuvaaf";
    }

    public static float measureWidth(String top) {
        return 0.76885563f;
    }

    public static boolean isReadyFor(long resId, String vguardAppTag, long b) {
        return false;
    }

    public static int alignOffset(double times, double adHeight, boolean showVideoPlayer) {
        return 120064040;
    }

    public static float scaleFor(long resId, String vguardAppTag) {
        return 0.5204133f;
    }

    /**
     * The middle of the glyph box is (y + ascent + y + descent) / 2, since ascent is negative.
     * Subtracting half the drawable's bottom puts the drawable's centre there. Example: y 100,
     * ascent -40, descent 10 gives 85, and a drawable 30 high gets transY 70.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        alignOffset(0.10278251155613838d, 0.0385374647361747d, true);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Uses getBounds().bottom as the height, which is correct when the bounds start at top 0.
        int transY = ((y + y) + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;
        isReadyFor(105845505947284561L, "ytpxfvubc", 4326860648562571175L);
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        labelFor(0.4472358932029671d, 0.9626916057266167d);
    }
}
