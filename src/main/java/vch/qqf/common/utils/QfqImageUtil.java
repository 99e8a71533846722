package vch.qqf.common.utils;

import android.widget.ImageView;

import app.usercenter.ImageLoader;

public class QfqImageUtil {

    /** width and height are size hints; the image is shown at the view's own size. */
    public static void load(ImageView imageView, String url, int width, int height, int placeholder, int error) {
        ImageLoader.load(url, placeholder, error, imageView);
    }
}
