package drawable;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loading animation played frame by frame: the frames of the given animation-list resource (a
 * plain drawable resource becomes a single frame); start() and stop() run and halt it.
 */
public class FrameAnimDrawable extends AnimationDrawable {

    private static final int DEFAULT_FRAME_DURATION = 100;

    public FrameAnimDrawable(Resources resources, int resId) {
        Drawable drawable = resources.getDrawable(resId, null);
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frames = (AnimationDrawable) drawable;
            for (int i = 0; i < frames.getNumberOfFrames(); i++) {
                addFrame(frames.getFrame(i), frames.getDuration(i));
            }
            setOneShot(frames.isOneShot());
        } else if (drawable != null) {
            addFrame(drawable, DEFAULT_FRAME_DURATION);
        }
    }
}
