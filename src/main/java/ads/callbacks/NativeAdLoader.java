/*
 * Native ads are loaded into a ViewGroup with a fullScreenVideo flag and then shown there. The
 * listener reports show, ad title and description, failure, click and timeout.
 */
package ads.callbacks;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdLoader {


    void loadNative(ViewGroup viewGroup, @NonNull NativeAdListener adListener, boolean fullScreenVideo);


    void showNative(ViewGroup viewGroup, @NonNull NativeAdListener adListener);

    void destroy();

    interface NativeAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdInfo(String title, String desc);

        @MainThread
        void onAdFailed(int code, String message, String error);

        @MainThread
        void onAdClicked();

        void onTimeout();

    }

}
