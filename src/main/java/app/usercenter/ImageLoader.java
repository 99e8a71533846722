package app.usercenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL into an ImageView: the placeholder (if any) is shown at once, the
 * image is fetched and decoded off the main thread and set if the view still waits for that URL.
 */
public class ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, 0, imageView);
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        load(url, placeholder, placeholder, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, 0, imageView);
    }

    /** placeholder is shown while loading, error when the URL is empty or the fetch fails (0: none). */
    public static void load(final String url, int placeholder, final int error, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            if (error != 0) {
                imageView.setImageResource(error);
            }
            return;
        }
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = fetch(url);
            MAIN.post(() -> {
                if (!url.equals(imageView.getTag())) {
                    return;
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else if (error != 0) {
                    imageView.setImageResource(error);
                }
            });
        });
    }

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

    /** Shows the text as a QR code in the view, sized to the view (at least 200 px). */
    public static void loadQrCode(Context context, String text, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(text)) {
            return;
        }
        int size = Math.max(200, Math.max(imageView.getWidth(), imageView.getHeight()));
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            imageView.setImageBitmap(bitmap);
        } catch (com.google.zxing.WriterException e) {
            imageView.setImageBitmap(null);
        }
    }
}
