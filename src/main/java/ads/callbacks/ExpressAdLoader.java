/*
 * Express ads are loaded into a ViewGroup with a fullScreenVideo flag and then shown into a
 * ViewGroup. The listener's callbacks are annotated @MainThread and report show, click, and errors
 * given as a code and message.
 */
package ads.callbacks;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ExpressAdLoader {

    void loadExpress(ViewGroup viewGroup, @NonNull ExpressAdListener adListener, boolean fullScreenVideo);


    void showExpress(ViewGroup viewGroup, @NonNull ExpressAdListener adListener);

    void destroyExpress();

    interface ExpressAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

    }

}
