// Stand-in for the app's hidden-string decoder: it decodes nothing. Each method returns its
// first array as ISO-8859-1 text and ignores the second.
package app.info;

import java.nio.charset.StandardCharsets;

public final class CryptoUtil {

    public static String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    /** Builds the view shown for a loading status (app.ads.view3.LoadingViewFactory). */
    public interface ItemFactory {
        android.view.View getView(ItemHolder holder, android.view.View view, int status);
    }

    /** What a status view needs: its context and the task that retries the load. */
    public interface ItemHolder {
        android.content.Context getContext();

        Runnable getRunnable();
    }
}
