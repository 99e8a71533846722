/*
 * Lists the image loads the Qfq module asks of the host. Images go into an ImageView from a
 * resource, drawable or URL, or into a notification's RemoteViews; a URL can also be preloaded.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import app.ads.loader.ImageLoaderDefaults;

/** Image loading that the Qfq module asks of the host app. */
public interface QfqImageLoader {

    /**
     * Both default loads hand this and their arguments to ImageLoaderDefaults, so implementations
     * need not override them.
     */
    default void load(ImageView imageView, int resId) {
        ImageLoaderDefaults.$default$load(this, imageView, resId);
    }

    void preload(Context context, String url, int size);

    default void load(ImageView imageView, Drawable drawable) {
        ImageLoaderDefaults.$default$load(this, imageView, drawable);
    }

    void load(Context context, int notifyId, Notification notification, RemoteViews remoteViews, int viewId, String icon);

    void load(ImageView imageView, String url, int width, int height, int roundDp, int progressDrawableId, int errorDrawableId);
}
