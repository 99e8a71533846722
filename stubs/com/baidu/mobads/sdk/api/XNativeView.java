// Stand-in for Baidu mobads' XNativeView (com.baidu.mobads.sdk.api): the video view of a native ad. No video plays:
// render puts a plain placeholder view inside and reports rendering start then completion on the main looper
// (onError when no native item was set).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {

    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;
    /**
     * The mute and progress-bar settings are only stored, because no player exists to apply them,
     * unlike Baidu's view.
     */
    private boolean mute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setVideoMute(boolean mute) {
        this.mute = mute;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        this.progressHeightDp = heightDp;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void render() {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (nativeItem == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoListener != null) {
                        videoListener.onError();
                    }
                }
            });
            return;
        }
        removeAllViews();
        addView(new View(getContext()), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onRenderingStart();
                }
            }
        });
        // Completion is posted straight after rendering start, with no playback in between.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onCompletion();
                }
            }
        });
    }
}
