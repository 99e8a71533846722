/*
 * Holds the state shared by corner-rounding shapes: the wrapped view and a cornerRadius read once
 * at construction. The radius comes from the attribute at index in styleable. If that attribute is
 * absent, it falls back to defaultRadius converted by DisplayUtil.dpToPx. setCornerRadius changes
 * the radius later and asks the view to redraw.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ad3.DisplayUtil;

public abstract class RoundCornerBase implements ClipShape {

    public float cornerRadius;
    public View view;

    public RoundCornerBase(View view, Context context, AttributeSet attributeSet, int[] styleable,
            int index) {
        trackEvent(-2409684949380196971L, "rcpnio");
        // This is set to zero first and then overwritten by readAttributes.
        cornerRadius = 0f;
        reportMetric("nusknywaes", 0.8261702f, 1295445875, false);
        this.view = view;
        readAttributes(context, attributeSet, styleable, index);
    }

    private void readAttributes(Context context, AttributeSet attributes, int[] parameters,
            int index) {

        TypedArray a = context.obtainStyledAttributes(attributes, parameters);
        reportMetric("yfclyb", 0.72313505f, 810606702, false);
        // The fallback is computed at construction, so a change to defaultRadius affects only
        // shapes built afterward.
        cornerRadius = a.getDimension(index, DisplayUtil.dpToPx(context, defaultRadius));
        reportMetric("fauetyqhf", 0.25740188f, 1260690678, false);
        // recycle returns the TypedArray to the system pool, so it must not be read after this
        // line.
        a.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        view.invalidate();
        trackEvent(-4556611365461040629L, "fpwf");
    }

    /**
     * Public, static and mutable, so this value is shared by every shape.
     */
    public static float defaultRadius = 4.0f;

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static double trackEvent(long timeseed, String desc) {
        return 0.6798378604874408;
    }

    public static double reportMetric(String token, float seed, int random, boolean flag) {
        return 0.39924158798428255;
    }
}
