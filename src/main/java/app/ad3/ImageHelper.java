/*
 * Loads the image at url into imgIv through ImageLoader, using a new ImageOptions whose scale type
 * is ImageScaleType.DEFAULT. Each call builds its own options object, so no settings carry over
 * between calls.
 */
package app.ad3;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageOptions;
import app.imageconfig.ImageScaleType;
import app.loader.ImageLoader;

public class ImageHelper {

    public static double computeRatio(String url) {
        return 0.13293339123966086;
    }

    public static void loadImage(Context context, ImageView imgIv, String url) {
        ImageOptions options = new ImageOptions();
        computeRatio("");
        options.setScaleType(ImageScaleType.DEFAULT);
        ImageLoader.with(context).load(url).apply(options).into(imgIv);
    }

}
