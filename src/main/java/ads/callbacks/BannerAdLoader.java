/*
 * Shows a banner inside a given ViewGroup and reports show, click, error and dismiss through a
 * listener whose callbacks are annotated @MainThread.
 */
package ads.callbacks;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void showBanner(ViewGroup viewGroup, @NonNull BannerAdListener adListener);

    void destroyBanner();

    interface BannerAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onDismiss();

    }
}
