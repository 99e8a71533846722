// Stand-in for the vivo ad SDK's splash listener (the app imports it renamed as ads.splash.view.SplashViewListener).
package ads.splash.view;

import android.view.View;

import ads.splash.SplashError;

public interface SplashViewListener {

    void onSplashView(View view);

    void onAdShow();

    void onAdSkip();

    void onAdClick();

    void onAdTimeOver();

    void onError(SplashError error);
}
