// Stand-in for Lottie (com.airbnb.lottie.LottieAnimationView): a plain ImageView that keeps the play
// state; no animation is rendered. The app calls Lottie's obfuscated names (see each method).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private boolean animating;
    private int repeatCount;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // playAnimation(): starts playing.
    public void ധ() {
        animating = true;
    }

    // isAnimating(): whether it is playing.
    public boolean 㪻() {
        return animating;
    }

    // cancelAnimation(): stops playing.
    public void ᗸ() {
        animating = false;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }
}
