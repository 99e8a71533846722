/*
 * Default image loading for QfqImageLoader: puts a given drawable or resource id into an
 * ImageView.
 */
package app.ads.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * QfqImageLoader default methods extracted here.
 */
public final class ImageLoaderDefaults {
    public static void $default$load(QfqImageLoader loader, ImageView imageView, Drawable drawable) {
        // A null view or drawable is skipped rather than clearing the image, so the view keeps
        // what it already shows.
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public static void $default$load(QfqImageLoader loader, ImageView imageView, int resId) {
        // Zero is not a valid resource id, so passing 0 leaves the view unchanged.
        if (imageView != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
