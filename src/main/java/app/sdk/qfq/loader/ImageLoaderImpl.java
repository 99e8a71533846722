/*
 * Implements QfqImageLoader by translating each call into a request on the ImageLoader builder,
 * either into an ImageView, a preload or a notification's RemoteViews target. The option-building
 * methods apply only the settings whose inputs are positive or non-zero.
 */
package app.sdk.qfq.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.loader.ImageLoader;

import app.image.ImageOptions;

import app.imageconfig.ImageScaleType;

import target.AdLoaderBase;

import app.util.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(final ImageView imageView, final int resId) {
        // Only a placeholder is set and no source is loaded, so resId is what ends up displayed.
        ImageLoader.with(imageView).placeholder(resId).into(imageView);
    }

    @Override
    public void preload(final Context context, final String url, final int size) {
        // Preloads skip disk caching; a positive size requests a square of size by size pixels,
        // and zero or less keeps the default size.
        ImageOptions mImageOptions = new ImageOptions().cacheOnDisk(false).scaleType(ImageScaleType.DEFAULT).build();
        if (size > 0) {
            mImageOptions = mImageOptions.size(size, size);
        }
        ImageLoader.with(context).load(url).options(mImageOptions).preload();
    }

    @Override
    public void load(final ImageView imageView, final Drawable drawable) {
        ImageLoader.with(imageView).drawable(drawable).into(imageView);
    }

    @Override
    public void load(final Context context, @NonNull final int notifyId, @NonNull final Notification notification, @NonNull final RemoteViews remoteViews, @IdRes @NonNull final int viewId, @NonNull final String icon) {
        // The icon is decoded as a bitmap and handed to an AdLoaderBase target built from the view
        // id, remote views, notification and notify id.
        ImageLoader.with(context)
                .asBitmap()
                .load(icon)
                .into(new AdLoaderBase(context, viewId, remoteViews, notification, notifyId));
    }

    /**
     * 加载网络图片
     *
     * @param imageView          显示图片的 ImageView
     * @param url                图片的网络地址
     * @param width              图片加载后要显示的宽度
     * @param height             图片加载后要显示的高度
     * @param roundDp            图片圆角，为0时则不做圆角处理
     * @param progressDrawableId 加载过程中要显示的资源drawableId
     * @param errorDrawableId    加载失败后要显示的资源drawableId
     */
    @Override
    public void load(final ImageView imageView, final String url, final int width, final int height, final int roundDp, final int progressDrawableId, final int errorDrawableId) {
        ImageOptions mImageOptions = new ImageOptions().scaleType(ImageScaleType.DEFAULT);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // An ImageView with no max size set reports Integer.MAX_VALUE, so only real limits are
        // used here.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            mImageOptions = mImageOptions.size(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Explicit dimensions replace the max-size limit, and only when both are positive. For
        // example, max 200x200 with width 100 and height 0 keeps 200x200.
        if (width > 0 && height > 0) {
            mImageOptions = mImageOptions.size(width, height);
        }
        if (roundDp > 0) {
            mImageOptions = mImageOptions.transform(new RoundedCornersTransformation(imageView.getContext(), roundDp));
        }
        // A zero id means no placeholder or error drawable is set.
        if (progressDrawableId != 0) {
            mImageOptions = mImageOptions.placeholder(progressDrawableId);
        }
        if (errorDrawableId != 0) {
            mImageOptions = mImageOptions.error(errorDrawableId);
        }
        ImageLoader.with(imageView).load(url).options(mImageOptions).into(imageView);
    }
}
