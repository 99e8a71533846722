/*
 * Runs a chained image request: each with() call makes a new loader that holds one url, an
 * optional drawable and one ImageOptions. into(ImageView), into(AdLoaderBase) and preload() all go
 * through fetchAsync. fetchAsync first checks a static LruCache shared by every loader. On a miss
 * it downloads, scales, transforms and caches the bitmap on a two-thread pool, then posts the
 * result to the main thread. For an ImageView, the view's tag holds the url it is waiting for, so
 * a late result for an older url is dropped.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.ImageOptions;
import app.imageconfig.ImageScaleType;
import target.AdLoaderBase;

/**
 * Image requests: {@code ImageLoader.with(context).load(url).options(o).into(view)}. Images are
 * fetched and decoded off the main thread, kept in a memory cache and delivered on the main thread.
 */
public class ImageLoader {

    /**
     * Shared by all loaders, so at most two downloads run at once and the rest queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * LruCache's default sizeOf counts entries, so this holds the 32 most recent bitmaps whatever
     * their byte size.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);

    private final Context context;
    private String url;
    private Drawable drawable;
    /**
     * Starts with a fresh ImageOptions so into and fetchAsync can read the options even when
     * options() is never called.
     */
    private ImageOptions options = new ImageOptions();

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(view.getContext());
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Writes into the current options object, so a later options(o) or apply(o) replaces it and
     * this placeholder is lost.
     */
    public ImageLoader placeholder(int resId) {
        options.placeholder(resId);
        return this;
    }

    public ImageLoader drawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /** Requests are decoded as bitmaps already; kept for call chains that ask for it. */
    public ImageLoader asBitmap() {
        return this;
    }

    public ImageLoader options(ImageOptions options) {
        // Replaces the whole object; any placeholder set earlier on this loader goes with the old
        // one.
        this.options = options;
        return this;
    }

    public ImageLoader apply(ImageOptions options) {
        return options(options);
    }

    public void into(final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The scale type is set before any image, on every path, including the drawable path.
        ImageScaleType scaleType = options.getScaleType();
        if (scaleType != null && scaleType.toScaleType() != null) {
            imageView.setScaleType(scaleType.toScaleType());
        }
        // A drawable takes priority over the url; clearing the tag makes any fetch still pending
        // for this view drop its result.
        if (drawable != null) {
            imageView.setTag(null);
            imageView.setImageDrawable(drawable);
            return;
        }
        // The placeholder stays visible while the fetch runs, and when a fetch fails and there is
        // no error image.
        if (options.getPlaceholderId() != 0) {
            imageView.setImageResource(options.getPlaceholderId());
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setTag(null);
            if (options.getErrorId() != 0) {
                imageView.setImageResource(options.getErrorId());
            }
            return;
        }
        // Copies taken now, so the callback uses this request's url and error image even if the
        // loader is changed before the fetch finishes.
        final String requestUrl = url;
        final int errorId = options.getErrorId();
        // A later into() on the same view overwrites this tag, so this callback's equals check
        // fails and its bitmap is not shown. On a cache hit the callback runs at once on the
        // calling thread.
        imageView.setTag(requestUrl);
        fetchAsync(new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (!requestUrl.equals(imageView.getTag())) {
                    return;
                }
                // A null bitmap (download or decode failed) shows the error image if one is set,
                // else leaves what is there.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else if (errorId != 0) {
                    imageView.setImageResource(errorId);
                }
            }
        });
    }

    /**
     * No placeholder and no tag check here; only a non-null bitmap reaches the target, and a
     * failure is silent.
     */
    public void into(final AdLoaderBase target) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        fetchAsync(new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    target.onBitmapReady(bitmap);
                }
            }
        });
    }

    /** Loads the image into the memory cache without showing it. */
    public void preload() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null callback means the bitmap is only stored in the cache.
        fetchAsync(null);
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    private void fetchAsync(final BitmapCallback callback) {
        final String requestUrl = url;
        final ImageOptions requestOptions = options;
        // Only whether a transformation is set enters the key, not which one; for example url u at
        // 100x50 with a transformation gives "u#100x50#true".
        final String key = requestUrl + '#' + requestOptions.getWidth() + 'x' + requestOptions.getHeight()
                + '#' + (requestOptions.getTransformation() != null);
        Bitmap cached = CACHE.get(key);
        // A hit is delivered synchronously, with no thread switch.
        if (cached != null) {
            if (callback != null) {
                callback.onBitmap(cached);
            }
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = fetch(requestUrl);
                // Scaling needs both sizes positive; with width 0 and height 200 the decoded size
                // is kept.
                if (bitmap != null && requestOptions.getWidth() > 0 && requestOptions.getHeight() > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, requestOptions.getWidth(), requestOptions.getHeight(), true);
                }
                // The transformation gets the already scaled bitmap, and the cache stores the
                // final result.
                if (bitmap != null && requestOptions.getTransformation() != null) {
                    bitmap = requestOptions.getTransformation().transform(bitmap);
                }
                // Failures are not cached, so the next request for the same key tries the network
                // again.
                if (bitmap != null) {
                    CACHE.put(key, bitmap);
                }
                final Bitmap result = bitmap;
                if (callback != null) {
                    // Posted even when the bitmap is null, so the ImageView path can show its
                    // error image.
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmap(result);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns null on any exception, including 10 s connect or read timeouts, and BitmapFactory
     * returns null for data it cannot decode; the connection is always disconnected.
     */
    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
