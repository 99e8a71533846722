/*
 * Draws a bitmap into a new bitmap of the same size with rounded corners. The radius is converted
 * from dp to pixels once, in the constructor.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Rounds a loaded bitmap's corners by the given radius in dp.
 */
public class RoundedCornersTransformation {
    private final float radiusPx;

    public RoundedCornersTransformation(Context context, int radiusDp) {
        // Pixels are dp times density, so 8 dp at density 2.0 gives a 16 px radius.
        this.radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Corners outside the rounded rectangle stay transparent in the new bitmap, and the source
        // bitmap is left unchanged.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radiusPx, radiusPx, paint);
        return result;
    }
}
